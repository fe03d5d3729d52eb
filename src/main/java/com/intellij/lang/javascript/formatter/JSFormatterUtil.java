/*
 * Removes the shared code style's field prefix from a name and ignores the context element: with
 * prefix "_", "_x" gives "x" while "y" comes back unchanged.
 */
package com.intellij.lang.javascript.formatter;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public final class JSFormatterUtil {
  /** The name without the code style's field prefix. */
  public static @NotNull String transformVarNameToAccessorName(@NotNull String name, @NotNull PsiElement context) {
    final String prefix = JSCodeStyleSettings.getInstance().FIELD_PREFIX;
    return name.startsWith(prefix) ? name.substring(prefix.length()) : name;
  }
}
