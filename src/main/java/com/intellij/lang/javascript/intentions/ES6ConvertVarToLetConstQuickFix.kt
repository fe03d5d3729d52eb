package com.intellij.lang.javascript.intentions

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.lang.javascript.psi.JSVarStatement

data class ES6ConvertVarToLetConstQuickFix(val statement: JSVarStatement) : IntentionAction {
  /** Set when the fix must convert to const rather than choose between let and const. */
  var isVariantForced: Boolean = false
    private set

  fun forceVariant(force: Boolean): ES6ConvertVarToLetConstQuickFix = apply { isVariantForced = force }
}
