/*
 * A quick fix that holds an element and four nullable names; as a data class it compares and
 * prints by all five.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.psi.PsiElement

data class AssignParameterToFieldAction(
  val psiElement: PsiElement?,
  val fieldNameToCreate: String?,
  val fieldNameToAssign: String?,
  val parameterName: String?,
  val qualifiedClassName: String?,
) : LocalQuickFix
