/*
 * Quick fix holding a variable name and flags for upper-scope search, module scope and old-style
 * library placement.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix

data class CreateJSVariableIntentionAction(
  val name: String?,
  val searchInUpperScope: Boolean,
  val moduleScope: Boolean,
  val oldStyleLibrary: Boolean,
) : LocalQuickFix
