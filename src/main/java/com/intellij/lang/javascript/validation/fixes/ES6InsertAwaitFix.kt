/*
 * Quick fix holding the expression to prefix with await and an es17mode flag; equality compares
 * both.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSExpression

data class ES6InsertAwaitFix(val expression: JSExpression?, val es17mode: Boolean) : LocalQuickFix
