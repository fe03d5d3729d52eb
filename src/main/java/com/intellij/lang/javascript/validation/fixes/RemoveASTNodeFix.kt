/*
 * Fix spanning a start and an end element, with the start handed to the base class, plus a title
 * and an actuallyRemove flag.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement
import com.intellij.psi.PsiElement

data class RemoveASTNodeFix(val title: String, val actuallyRemove: Boolean, val start: PsiElement, val end: PsiElement) :
  LocalQuickFixAndIntentionActionOnPsiElement(start)
