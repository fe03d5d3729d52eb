/*
 * Quick fix holding a function name and flags for upper-scope search, Ecma placement, static
 * context and arrow form; equality compares all five.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix

data class CreateJSFunctionIntentionAction(
  val name: String?,
  val searchInUpperScope: Boolean,
  val shouldCreateInsideEcma: Boolean,
  val staticContext: Boolean,
  val arrowFunction: Boolean,
) : LocalQuickFix
