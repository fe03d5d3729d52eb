/*
 * Quick fix holding a wrapper class name and the expression to wrap in it.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSExpression

data class JSInsertPrimitiveWrapperFix(val apiClassName: String?, val expression: JSExpression) : LocalQuickFix
