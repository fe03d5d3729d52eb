/*
 * A mod-command action that holds an object literal, the names of its unknown properties, a class
 * name and an index. Its companion finds the top-level classes in a variable's file whose name
 * equals the variable's declared type text.
 */
package com.intellij.lang.javascript.highlighting

import com.intellij.lang.javascript.psi.JSObjectLiteralExpression
import com.intellij.lang.javascript.psi.JSVariable
import com.intellij.lang.javascript.psi.ecmal4.JSClass
import com.intellij.modcommand.ModCommandAction

data class JSAddTypeMembersByLiteralFix(
  val initializer: JSObjectLiteralExpression?,
  val unknownProperties: List<String>?,
  val className: String?,
  val index: Int,
) : ModCommandAction {
  companion object {
    /** The classes and interfaces in the variable's file that its declared type names. */
    @JvmStatic
    fun getJSClasses(variable: JSVariable): List<JSClass> {
      // A variable with no declared type, or no type text, ends the lookup with an empty list.
      val typeText = variable.getJSType()?.getTypeText() ?: return emptyList()
      // Only the file's direct children are searched, so nested classes are never found, and type
      // text such as "Point<number>" matches no class named Point.
      return variable.containingFile.children.filterIsInstance<JSClass>().filter { it.name == typeText }
    }
  }
}
