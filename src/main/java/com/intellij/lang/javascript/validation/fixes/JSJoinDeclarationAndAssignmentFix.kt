/*
 * Quick fix holding a variable and a reference for joining the declaration with the assignment;
 * both may be null.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSReferenceExpression
import com.intellij.lang.javascript.psi.JSVariable

data class JSJoinDeclarationAndAssignmentFix(val variable: JSVariable?, val reference: JSReferenceExpression?) : LocalQuickFix
