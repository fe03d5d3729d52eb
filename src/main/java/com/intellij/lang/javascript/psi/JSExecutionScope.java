/*
 * Marker for elements that form a scope; JSFunction is one.
 */
package com.intellij.lang.javascript.psi;

public interface JSExecutionScope extends JSElement {
}
