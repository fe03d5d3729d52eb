// Stand-in for the host IDE's API: a quick fix that holds the element it applies to.
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LocalQuickFixOnPsiElement implements LocalQuickFix {
  private final PsiElement myStartElement;

  protected LocalQuickFixOnPsiElement(@Nullable PsiElement element) {
    myStartElement = element;
  }

  public @Nullable PsiElement getStartElement() {
    return myStartElement;
  }

  // Naming and applying a fix belong to the host's fixes; the plug-in's anonymous fixes override these.
  public @NotNull String getFamilyName() {
    throw new UnsupportedOperationException();
  }

  public @NotNull String getText() {
    throw new UnsupportedOperationException();
  }

  public void invoke(@NotNull Project project, @NotNull PsiFile file, @NotNull PsiElement startElement, @NotNull PsiElement endElement) {
    throw new UnsupportedOperationException();
  }
}
