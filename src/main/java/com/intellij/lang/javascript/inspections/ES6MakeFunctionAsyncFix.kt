/*
 * Passes its function to the superclass as the start element and also keeps it as a property.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement
import com.intellij.lang.javascript.psi.JSFunction

data class ES6MakeFunctionAsyncFix(val function: JSFunction) : LocalQuickFixAndIntentionActionOnPsiElement(function)
