/*
 * A reference expression with a nullable qualifier and multiResolve, which returns an array of
 * resolve results.
 */
package com.intellij.lang.javascript.psi;

import com.intellij.psi.ResolveResult;

import org.jetbrains.annotations.Nullable;

public interface JSReferenceExpression extends JSExpression {
  @Nullable JSExpression getQualifier();

  ResolveResult[] multiResolve(boolean incompleteCode);
}
