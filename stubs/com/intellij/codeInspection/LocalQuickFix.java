// Stand-in for the host IDE's API: a fix offered for a problem.
package com.intellij.codeInspection;

import com.intellij.modcommand.ModCommandAction;

import org.jetbrains.annotations.NotNull;

public interface LocalQuickFix {
  static @NotNull LocalQuickFix from(@NotNull ModCommandAction action) {
    return new ModCommandQuickFix(action);
  }

  /** A quick fix that performs the action it wraps. */
  record ModCommandQuickFix(@NotNull ModCommandAction action) implements LocalQuickFix {
  }
}
