/*
 * A named function that carries attributes and is an execution scope; isSetProperty is its only
 * own method.
 */
package com.intellij.lang.javascript.psi;

import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner;

public interface JSFunction extends JSNamedElement, JSAttributeListOwner, JSExecutionScope {
  boolean isSetProperty();
}
