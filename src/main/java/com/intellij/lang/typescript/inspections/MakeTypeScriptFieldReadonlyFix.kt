/*
 * Intention holding the TypeScript property signature to mark readonly; equality compares that
 * property.
 */
package com.intellij.lang.typescript.inspections

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.lang.javascript.psi.ecma6.TypeScriptPropertySignature

data class MakeTypeScriptFieldReadonlyFix(val property: TypeScriptPropertySignature) : IntentionAction
