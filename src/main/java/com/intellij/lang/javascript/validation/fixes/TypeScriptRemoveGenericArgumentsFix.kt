/*
 * Quick fix holding the element whose generic arguments are to be removed.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSElement

data class TypeScriptRemoveGenericArgumentsFix(val element: JSElement) : LocalQuickFix
