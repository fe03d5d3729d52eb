/*
 * A quick fix that holds one flag and compares by that flag.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFix

data class JSMoveToScopeStartIntentionAction(val doubleDeclaration: Boolean) : LocalQuickFix
