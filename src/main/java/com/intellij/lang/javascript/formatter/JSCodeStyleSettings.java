package com.intellij.lang.javascript.formatter;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

/** The JavaScript code style; one set of settings serves every file. */
public final class JSCodeStyleSettings {
  private static final JSCodeStyleSettings INSTANCE = new JSCodeStyleSettings();

  public boolean USE_DOUBLE_QUOTES = true;
  public boolean USE_SEMICOLON_AFTER_STATEMENT = true;
  /** Put in front of a property's name to make the name of the field that holds it. */
  public String FIELD_PREFIX = "";

  public static @NotNull JSCodeStyleSettings getInstance() {
    return INSTANCE;
  }

  public static @NotNull String getQuote(@NotNull PsiElement context) {
    return INSTANCE.USE_DOUBLE_QUOTES ? "\"" : "'";
  }

  public static @NotNull String getSemicolon(@NotNull PsiElement context) {
    return INSTANCE.USE_SEMICOLON_AFTER_STATEMENT ? ";" : "";
  }
}
