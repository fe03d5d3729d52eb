/*
 * A mod-command action that holds one reference list; as a data class it compares and prints by
 * that list.
 */
package com.intellij.lang.javascript.ecmascript6

import com.intellij.lang.javascript.psi.ecmal4.JSReferenceList
import com.intellij.modcommand.ModCommandAction

data class JSReplaceImplementsExtendsKeyword(val referenceList: JSReferenceList) : ModCommandAction
