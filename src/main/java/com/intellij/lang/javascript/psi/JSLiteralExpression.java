/*
 * Marker for literal expressions, adding nothing to JSExpression.
 */
package com.intellij.lang.javascript.psi;

public interface JSLiteralExpression extends JSExpression {
}
