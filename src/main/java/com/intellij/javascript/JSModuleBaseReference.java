package com.intellij.javascript;

import com.intellij.psi.PsiReference;

/** A reference from a module name, such as the string in require('x'), to that module. */
public class JSModuleBaseReference implements PsiReference {
}
