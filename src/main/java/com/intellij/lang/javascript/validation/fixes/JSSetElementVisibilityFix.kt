/*
 * Mod command action holding an attribute-list owner, the access level to set, which may be null,
 * and a property name.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner
import com.intellij.modcommand.ModCommandAction

data class JSSetElementVisibilityFix(
  val owner: JSAttributeListOwner,
  val accessType: JSAttributeList.AccessType?,
  val propertyName: String?,
) : ModCommandAction
