/*
 * Quick fix holding a reference expression and the name of the parameter to create; both may be
 * null.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSReferenceExpression

data class CreateJSParameterIntentionAction(val reference: JSReferenceExpression?, val name: String?) : LocalQuickFix
