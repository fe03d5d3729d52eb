/*
 * Quick fix holding a name element and the element it resolved to, both nullable, for adding a
 * file to the config.
 */
package com.intellij.lang.typescript.intentions

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSElement
import com.intellij.psi.PsiElement

data class TypeScriptAddFileToConfigFix(val nameElement: JSElement?, val resolvedTarget: PsiElement?) : LocalQuickFix
