/*
 * Marker for a call's argument list, with no members of its own.
 */
package com.intellij.lang.javascript.psi;

public interface JSArgumentList extends JSElement {
}
