/*
 * Mod command action holding an attribute-list owner and the modifier to insert, static or
 * readonly; neither may be null.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner
import com.intellij.modcommand.ModCommandAction

data class JSInsertModifierFix(val owner: JSAttributeListOwner, val modifierType: JSAttributeList.ModifierType) : ModCommandAction
