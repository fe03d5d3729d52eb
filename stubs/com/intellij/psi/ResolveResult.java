// Stand-in for the host IDE's API: one target that a reference resolves to.
package com.intellij.psi;

public interface ResolveResult {
  PsiElement getElement();
}
