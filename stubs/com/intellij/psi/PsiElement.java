// Stand-in for the host IDE's API: a node of the parsed tree.
package com.intellij.psi;

public interface PsiElement {
  PsiElement getParent();

  PsiElement getContext();

  PsiFile getContainingFile();

  String getText();

  int getTextOffset();

  PsiElement[] getChildren();

  PsiReference[] getReferences();
}
