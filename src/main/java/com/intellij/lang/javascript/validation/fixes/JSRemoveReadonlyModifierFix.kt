/*
 * Quick fix holding the element whose readonly modifier is to be removed.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner

data class JSRemoveReadonlyModifierFix(val element: JSAttributeListOwner) : LocalQuickFix
