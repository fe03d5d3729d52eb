// Stand-in for the host IDE's API: the root of a parsed file.
package com.intellij.psi;

public interface PsiFile extends PsiElement {
  String getName();
}
