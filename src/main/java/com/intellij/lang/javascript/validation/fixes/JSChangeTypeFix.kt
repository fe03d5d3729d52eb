/*
 * Mod command action holding a named element, the type text to give it and a name key.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.lang.javascript.psi.JSNamedElement
import com.intellij.modcommand.ModCommandAction

data class JSChangeTypeFix(val element: JSNamedElement?, val expressionType: String?, val nameKey: String?) : ModCommandAction
