/*
 * Marker for TypeScript property signatures, taken by addReadonlyModifierFix.
 */
package com.intellij.lang.javascript.psi.ecma6;

import com.intellij.lang.javascript.psi.JSElement;

public interface TypeScriptPropertySignature extends JSElement {
}
