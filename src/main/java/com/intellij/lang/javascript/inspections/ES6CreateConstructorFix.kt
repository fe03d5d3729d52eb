/*
 * A quick fix that holds a non-null call and its target class; equality and printing use both.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.JSCallExpression
import com.intellij.lang.javascript.psi.ecmal4.JSClass

data class ES6CreateConstructorFix(val callExpression: JSCallExpression, val targetClass: JSClass) : LocalQuickFix
