/*
 * A fix and intention that holds a nullable family name.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.lang.javascript.validation.fixes.FixAndIntentionAction

data class JSRemoveElementLocalQuickFix(val familyName: String?) : FixAndIntentionAction()
