/*
 * A call expression whose require, define and import-phase checks compare the callee's exact
 * source text through one private helper. isImportPhaseCall accepts either of two texts.
 */
package com.intellij.lang.javascript.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JSCallExpression extends JSExpression {
  @Nullable JSExpression getMethodExpression();

  default boolean isRequireCall() {
    return isCallTo("require");
  }

  default boolean isDefineCall() {
    return isCallTo("define");
  }

  /** A call of a source or deferred import phase: import.source(...) or import.defer(...). */
  default boolean isImportPhaseCall() {
    return isCallTo("import.source") || isCallTo("import.defer");
  }

  private boolean isCallTo(@NotNull String callee) {
    final JSExpression methodExpression = getMethodExpression();
    // The match is on exact text: "require" matches, while "window.require" and a missing callee
    // both give false.
    return methodExpression != null && callee.equals(methodExpression.getText());
  }
}
