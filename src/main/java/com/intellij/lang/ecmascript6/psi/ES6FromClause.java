/*
 * Marks the from part that getFromClause returns for a declaration.
 */
package com.intellij.lang.ecmascript6.psi;

import com.intellij.lang.javascript.psi.JSElement;

public interface ES6FromClause extends JSElement {
}
