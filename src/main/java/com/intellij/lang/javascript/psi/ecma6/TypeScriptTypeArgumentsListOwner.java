/*
 * JS element that may own a type argument list; the getter returns null when it has none.
 */
package com.intellij.lang.javascript.psi.ecma6;

import com.intellij.lang.javascript.psi.JSElement;

import org.jetbrains.annotations.Nullable;

public interface TypeScriptTypeArgumentsListOwner extends JSElement {
  @Nullable TypeScriptTypeArgumentList getTypeArgumentList();
}
