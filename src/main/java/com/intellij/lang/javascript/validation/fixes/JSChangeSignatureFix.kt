/*
 * Quick fix holding a function, an argument list, a dialog flag and typesGiven; @JvmOverloads
 * gives Java callers a constructor that leaves typesGiven false.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSArgumentList
import com.intellij.lang.javascript.psi.JSFunction

data class JSChangeSignatureFix @JvmOverloads constructor(
  val function: JSFunction?,
  val argumentList: JSArgumentList?,
  val showDialog: Boolean,
  val typesGiven: Boolean = false,
) : LocalQuickFix {
  /**
   * Declared in the body, so data-class equals and copy ignore it; callers set it after
   * construction.
   */
  var returnType: String? = null
  var parameterTypes: Map<String, String>? = null
}
