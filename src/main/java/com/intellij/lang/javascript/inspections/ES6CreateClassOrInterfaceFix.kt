/*
 * A quick fix that holds a reference, a scope flag and, each nullable, an argument list, a type
 * argument list and an expected type; as a data class it compares and prints by all five.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSArgumentList
import com.intellij.lang.javascript.psi.JSType
import com.intellij.lang.javascript.psi.ecma6.TypeScriptTypeArgumentList
import com.intellij.psi.PsiElement

data class ES6CreateClassOrInterfaceFix(
  val reference: PsiElement,
  val searchInUpperScope: Boolean,
  val argumentList: JSArgumentList?,
  val typeArgumentList: TypeScriptTypeArgumentList?,
  val expectedType: JSType?,
) : LocalQuickFix
