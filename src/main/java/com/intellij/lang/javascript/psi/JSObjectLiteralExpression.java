/*
 * Marker for object literals, the input to the type-members-by-literal fixes.
 */
package com.intellij.lang.javascript.psi;

public interface JSObjectLiteralExpression extends JSExpression {
}
