/*
 * Finds an element's JavaScript dialect from its file's extension by checking the
 * DialectOptionHolder constants in declaration order. An element with no file, or an unknown
 * extension, gives null. isTypeScript is true only for TS.
 */
package com.intellij.lang.javascript;

import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialectDetector {
  /** The dialect of the element's file, from its extension; null when it is no JavaScript dialect. */
  public static @Nullable DialectOptionHolder dialectOfElement(@NotNull PsiElement element) {
    final PsiFile file = element.getContainingFile();
    if (file == null) return null;
    final String name = file.getName();
    // lastIndexOf gives -1 when there is no dot, so the whole name is used: "Makefile" is checked
    // as is, and "a.d.ts" gives "ts".
    final String extension = name.substring(name.lastIndexOf('.') + 1);
    for (DialectOptionHolder holder : DialectOptionHolder.values()) {
      if (holder.extensions.contains(extension)) return holder;
    }
    return null;
  }

  public static boolean isTypeScript(@NotNull PsiElement element) {
    return dialectOfElement(element) == DialectOptionHolder.TS;
  }
}
