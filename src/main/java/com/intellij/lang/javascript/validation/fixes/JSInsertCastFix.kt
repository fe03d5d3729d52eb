/*
 * Mod command action holding cast type text and the expression to cast.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.lang.javascript.psi.JSExpression
import com.intellij.modcommand.ModCommandAction

data class JSInsertCastFix(val type: String?, val expression: JSExpression) : ModCommandAction
