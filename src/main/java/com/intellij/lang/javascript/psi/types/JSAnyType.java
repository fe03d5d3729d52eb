package com.intellij.lang.javascript.psi.types;

import com.intellij.lang.javascript.psi.JSType;

import org.jetbrains.annotations.NotNull;

/** The type of a value that may be anything. */
public final class JSAnyType implements JSType {
  @Override
  public @NotNull String getTypeText() {
    return "any";
  }
}
