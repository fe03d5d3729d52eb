package com.intellij.lang.javascript.psi;

import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner;

import org.jetbrains.annotations.Nullable;

public interface JSVariable extends JSNamedElement, JSAttributeListOwner {
  /** The declared type, or null when none is declared. */
  @Nullable JSType getJSType();
}
