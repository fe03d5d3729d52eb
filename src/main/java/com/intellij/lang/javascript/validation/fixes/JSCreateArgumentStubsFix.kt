/*
 * Quick fix holding the call expression whose argument stubs are to be created.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSCallExpression

data class JSCreateArgumentStubsFix(val callExpression: JSCallExpression) : LocalQuickFix
