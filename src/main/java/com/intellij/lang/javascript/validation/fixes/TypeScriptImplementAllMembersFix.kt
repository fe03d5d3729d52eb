/*
 * Quick fix holding an element, which may be null, plus abstractVariant and requiredOnly flags.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSElement

data class TypeScriptImplementAllMembersFix(val element: JSElement?, val abstractVariant: Boolean, val requiredOnly: Boolean) : LocalQuickFix
