/*
 * Marker for parameter list elements, taken by createInitializeParameterFix.
 */
package com.intellij.lang.javascript.psi;

public interface JSParameterListElement extends JSElement {
}
