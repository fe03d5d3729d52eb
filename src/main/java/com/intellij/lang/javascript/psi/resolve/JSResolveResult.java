/*
 * Pairs a resolve target with an optional problem kind that says why the target, though found, is
 * unfit: an inaccessible private or protected member, or mismatched argument types. Both values
 * are set once, at construction, and never change.
 */
package com.intellij.lang.javascript.psi.resolve;

import com.intellij.psi.PsiElement;
import com.intellij.psi.ResolveResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A resolve target, with the problem that makes it unfit, if any. */
public class JSResolveResult implements ResolveResult {
  public enum ProblemKind {
    JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE,
    JS_PROTECTED_MEMBER_IS_NOT_ACCESSIBLE,
    ARGUMENT_TYPES_MISMATCH
  }

  private final PsiElement myElement;
  private final ProblemKind myResolveProblemKind;

  /**
   * The element must not be null; a null kind means the target has no problem.
   */
  public JSResolveResult(@NotNull PsiElement element, @Nullable ProblemKind resolveProblemKind) {
    myElement = element;
    myResolveProblemKind = resolveProblemKind;
  }

  @Override
  public @NotNull PsiElement getElement() {
    return myElement;
  }

  public @Nullable ProblemKind getResolveProblemKind() {
    return myResolveProblemKind;
  }
}
