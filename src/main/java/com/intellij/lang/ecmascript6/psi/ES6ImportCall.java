/*
 * An import call used as an expression; adds no members.
 */
package com.intellij.lang.ecmascript6.psi;

import com.intellij.lang.javascript.psi.JSExpression;

public interface ES6ImportCall extends JSExpression {
}
