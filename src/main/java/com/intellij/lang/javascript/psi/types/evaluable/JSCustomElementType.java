package com.intellij.lang.javascript.psi.types.evaluable;

import com.intellij.lang.javascript.psi.JSType;

import org.jetbrains.annotations.NotNull;

/** The type of an HTML custom element, known by its tag name. */
public final class JSCustomElementType implements JSType {
  private final String myTagName;

  public JSCustomElementType(@NotNull String tagName) {
    myTagName = tagName;
  }

  @Override
  public @NotNull String getTypeText() {
    return myTagName;
  }
}
