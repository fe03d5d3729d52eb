/*
 * Quick fix holding an element, a qualified type name and whether that type is an interface.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.psi.PsiElement

data class CreateInheritanceFix(val element: PsiElement?, val qualifiedName: String?, val isInterface: Boolean) : LocalQuickFix
