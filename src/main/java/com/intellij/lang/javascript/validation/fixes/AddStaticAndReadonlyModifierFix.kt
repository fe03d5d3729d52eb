/*
 * Intention holding the property to make static and readonly; data-class equality compares only
 * that property.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner

data class AddStaticAndReadonlyModifierFix(val property: JSAttributeListOwner) : IntentionAction
