/*
 * Quick fix holding a function and the access type to give it; neither may be null.
 */
package com.intellij.lang.typescript.intentions

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSFunction
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList

data class TypeScriptChangeConstructorAccessRightsFix(val function: JSFunction, val accessType: JSAttributeList.AccessType) : LocalQuickFix
