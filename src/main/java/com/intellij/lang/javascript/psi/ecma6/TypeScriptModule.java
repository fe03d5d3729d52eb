package com.intellij.lang.javascript.psi.ecma6;

import com.intellij.lang.javascript.psi.JSElement;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;

public interface TypeScriptModule extends JSElement {
  /** The module's name: an identifier or a string literal. */
  @Nullable PsiElement getIdentifyingElement();
}
