// Stand-in for the host IDE's API: a reference from an element to others.
package com.intellij.psi;

public interface PsiReference {
}
