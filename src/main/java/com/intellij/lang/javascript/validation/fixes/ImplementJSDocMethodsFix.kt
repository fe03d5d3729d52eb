/*
 * Quick fix holding a class name and the methods to implement, keyed by method key; equality
 * compares the whole map.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.highlighting.JSMethodToImplement

data class ImplementJSDocMethodsFix(
  val className: String,
  val methods: Map<JSMethodToImplement.MethodKey, JSMethodToImplement>,
) : LocalQuickFix
