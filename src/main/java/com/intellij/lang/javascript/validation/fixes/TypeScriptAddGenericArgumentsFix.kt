/*
 * Quick fix holding the type-argument-list owner that is to receive generic arguments.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.ecma6.TypeScriptTypeArgumentsListOwner

data class TypeScriptAddGenericArgumentsFix(val element: TypeScriptTypeArgumentsListOwner) : LocalQuickFix
