/*
 * An import or export declaration; getFromClause returns null when it has none.
 */
package com.intellij.lang.ecmascript6.psi;

import com.intellij.lang.javascript.psi.JSElement;

import org.jetbrains.annotations.Nullable;

public interface ES6ImportExportDeclaration extends JSElement {
  @Nullable ES6FromClause getFromClause();
}
