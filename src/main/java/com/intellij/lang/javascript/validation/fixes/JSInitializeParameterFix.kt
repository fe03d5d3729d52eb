/*
 * Mod command action holding a parameter and the type text to initialize it with.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.lang.javascript.psi.JSParameterListElement
import com.intellij.modcommand.ModCommandAction

data class JSInitializeParameterFix(val parameter: JSParameterListElement?, val typeTo: String?) : ModCommandAction
