package com.intellij.lang.javascript.refactoring.util;

import com.intellij.lang.javascript.formatter.JSCodeStyleSettings;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public final class JSRefactoringUtil {
  /** The name of the field behind an accessor or parameter: the name with the code style's field prefix. */
  public static @NotNull String transformAccessorNameToPropertyName(@NotNull String name, @NotNull PsiElement context) {
    return JSCodeStyleSettings.getInstance().FIELD_PREFIX + name;
  }
}
