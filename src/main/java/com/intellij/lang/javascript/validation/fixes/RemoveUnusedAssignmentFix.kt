/*
 * Fix holding an element, also handed to the base class, and whether to cover every binding in a
 * destructuring.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement
import com.intellij.psi.PsiElement

data class RemoveUnusedAssignmentFix(val element: PsiElement?, val allInDestructuring: Boolean) :
  LocalQuickFixAndIntentionActionOnPsiElement(element)
