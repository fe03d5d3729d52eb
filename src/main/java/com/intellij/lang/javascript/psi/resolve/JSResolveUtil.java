package com.intellij.lang.javascript.psi.resolve;

import com.intellij.lang.javascript.psi.JSExpression;
import com.intellij.lang.javascript.psi.JSReferenceExpression;
import com.intellij.lang.javascript.psi.JSType;
import com.intellij.lang.javascript.psi.JSVariable;
import com.intellij.psi.PsiElement;
import com.intellij.psi.ResolveResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JSResolveUtil {
  /** The element that holds a member: for a class's function, the class. */
  public static @Nullable PsiElement findParent(@NotNull PsiElement element) {
    return element.getParent();
  }

  /** The declared type of the one variable that a reference resolves to; null otherwise. */
  public static @Nullable JSType getExpressionJSType(@Nullable JSExpression expression) {
    if (!(expression instanceof JSReferenceExpression reference)) return null;
    final ResolveResult[] results = reference.multiResolve(false);
    return results.length == 1 && results[0].getElement() instanceof JSVariable variable ? variable.getJSType() : null;
  }
}
