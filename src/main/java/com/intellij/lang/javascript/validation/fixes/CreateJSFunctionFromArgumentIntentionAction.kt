/*
 * Quick fix holding a function name, an optional qualifier expression and whether to create the
 * function inside an Ecma class.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSExpression

data class CreateJSFunctionFromArgumentIntentionAction(val name: String?, val qualifier: JSExpression?, val createInsideEcmaClass: Boolean) : LocalQuickFix
