/*
 * Quick fix holding a wrapper type name and the TypeScript type to wrap in it.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.ecma6.TypeScriptType

data class TypeScriptWrapWithGenericTypeFix(val wrapType: String, val toWrap: TypeScriptType) : LocalQuickFix
