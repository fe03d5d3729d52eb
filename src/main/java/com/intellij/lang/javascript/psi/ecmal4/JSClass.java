/*
 * Named class element that gives its qualified name, whether it is an interface, and a field
 * lookup by name that may return null.
 */
package com.intellij.lang.javascript.psi.ecmal4;

import com.intellij.lang.javascript.psi.JSNamedElement;
import com.intellij.lang.javascript.psi.JSVariable;

import org.jetbrains.annotations.Nullable;

public interface JSClass extends JSNamedElement, JSAttributeListOwner {
  String getQualifiedName();

  boolean isInterface();

  @Nullable JSVariable findFieldByName(String name);
}
