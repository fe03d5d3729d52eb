/*
 * Quick fix holding the function to change, the function whose parameters are taken, and the call;
 * only the first may be null.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSCallExpression
import com.intellij.lang.javascript.psi.JSFunction

data class JSChangeSignatureWithDelegationUpdateFix(
  val function: JSFunction?,
  val functionToTakeParamsFrom: JSFunction,
  val call: JSCallExpression,
) : LocalQuickFix
