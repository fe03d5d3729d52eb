/*
 * Checks the static validation helpers: which elements count as having import references, when
 * resolve results make a symbol inaccessible, when a qualifier is untyped, and when results are
 * reported as an argument-type mismatch. Each test builds a small element tree under one JS file.
 */
package com.intellij.lang.javascript.validation;

import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.javascript.JSModuleBaseReference;
import com.intellij.lang.javascript.psi.JSType;
import com.intellij.lang.javascript.psi.impl.StandInPsi.*;
import com.intellij.lang.javascript.psi.resolve.JSResolveResult;
import com.intellij.lang.javascript.psi.resolve.JSResolveResult.ProblemKind;
import com.intellij.lang.javascript.psi.types.JSAnyType;
import com.intellij.lang.javascript.psi.types.evaluable.JSCustomElementType;
import com.intellij.psi.PsiElement;
import com.intellij.psi.ResolveResult;

import org.junit.jupiter.api.Test;

import static com.intellij.lang.javascript.psi.resolve.JSResolveResult.ProblemKind.*;
import static com.intellij.lang.javascript.validation.JSValidationUtils.*;
import static org.junit.jupiter.api.Assertions.*;

class JSValidationUtilsTest {
  private final JSFileElement file = new JSFileElement("a.js", "");

  /**
   * Builds callee('x'), with a reference child for the callee, and returns the 'x' literal inside
   * the argument list.
   */
  private LiteralElement argumentOf(String callee) {
    final CallElement call = new CallElement(file, callee + "('x')");
    new ReferenceElement(call, callee);
    return new LiteralElement(new ArgumentListElement(call, "('x')"), "'x'");
  }

  @Test
  void requireArgumentIsAnImportReference() {
    assertTrue(hasImportReferences(argumentOf("require")));
  }

  @Test
  void importReferencesOfCallsAndModules() {
    assertTrue(hasImportReferences(argumentOf("define")));
    assertTrue(hasImportReferences(argumentOf("import.source")));
    assertTrue(hasImportReferences(argumentOf("import.defer")));
    // Only certain callee names count, so a call to load gives false.
    assertFalse(hasImportReferences(argumentOf("load")));
    assertTrue(hasImportReferences(new LiteralElement(new ImportCallElement(file, "import('x')"), "'x'")));
    final ModuleElement module = new ModuleElement(file, "declare module 'm' {}");
    assertTrue(hasImportReferences(new LiteralElement(module, "'m'")));
    // Under the same module declaration, the 'n' literal gives false even though it carries a
    // module reference, so the parent alone does not decide the result.
    assertFalse(hasImportReferences(new LiteralElement(module, "'n'", new JSModuleBaseReference())));
  }

  @Test
  void importReferencesOfOtherElements() {
    // An element with no special parent still counts when it carries a module reference.
    assertTrue(hasImportReferences(new Element(file, "src", new JSModuleBaseReference())));
    assertFalse(hasImportReferences(new LiteralElement(file, "'x'")));
    final ImportDeclarationElement declaration = new ImportDeclarationElement(file, "import 'x';");
    assertTrue(hasImportReferences(declaration));
    final FromClauseElement from = new FromClauseElement(declaration, "from 'x'");
    // An import declaration counts on its own, but once it has a from clause, only the clause
    // counts.
    assertFalse(hasImportReferences(declaration));
    assertTrue(hasImportReferences(from));
  }

  private ResolveResult[] results(PsiElement element, ProblemKind... kinds) {
    final ResolveResult[] results = new ResolveResult[kinds.length];
    // Each result wraps the same element with one of the given problem kinds.
    for (int i = 0; i < kinds.length; i++) results[i] = new JSResolveResult(element, kinds[i]);
    return results;
  }

  @Test
  void privateMemberIsNotAccessible() {
    assertTrue(isSymbolNotAccessible(results(file, JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE)));
  }

  @Test
  void accessibilityIsTakenFromTheFirstResultOnly() {
    assertTrue(isSymbolNotAccessible(results(file, JS_PROTECTED_MEMBER_IS_NOT_ACCESSIBLE)));
    // Only the first result's kind matters: a mismatch first hides the private problem that
    // follows it.
    assertFalse(isSymbolNotAccessible(results(file, ARGUMENT_TYPES_MISMATCH, JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE)));
    assertFalse(isSymbolNotAccessible(new ResolveResult[0]));
    // A plain ResolveResult that is not a JSResolveResult has no problem kind, so the symbol is
    // not reported as inaccessible.
    assertFalse(isSymbolNotAccessible(new ResolveResult[]{() -> file}));
  }

  /** q.member, where q resolves to the given results. */
  private ReferenceElement qualifiedBy(ResolveResult... qualifierResults) {
    final ReferenceElement member = new ReferenceElement(file, "q.member");
    // The child reference q resolves to the given results, and member is qualified by it.
    new ReferenceElement(member, "q", qualifierResults);
    return member;
  }

  private ReferenceElement qualifiedByVariableOf(JSType type) {
    // A single result whose variable has the given declared type, which getExpressionJSType
    // returns.
    return qualifiedBy(new JSResolveResult(new VariableElement(file, "q", type), null));
  }

  @Test
  void qualifierWithoutTypeIsUntyped() {
    assertTrue(isUntypedQualifier(qualifiedByVariableOf(null), false));
  }

  @Test
  void typedOrCheckedQualifierIsNotUntyped() {
    // A reference with no qualifier is never untyped.
    assertFalse(isUntypedQualifier(new ReferenceElement(file, "member"), false));
    assertFalse(isUntypedQualifier(qualifiedByVariableOf(() -> "A"), false));
    // The any type counts as untyped unless the second argument is true.
    assertTrue(isUntypedQualifier(qualifiedByVariableOf(new JSAnyType()), false));
    assertFalse(isUntypedQualifier(qualifiedByVariableOf(new JSAnyType()), true));
  }

  @Test
  void qualifierResolvingToNothingOrElsewhere() {
    // Zero results count as untyped, but one result that is not a variable does not, although
    // getExpressionJSType returns null in both cases.
    assertTrue(isUntypedQualifier(qualifiedBy(), false));
    assertFalse(isUntypedQualifier(qualifiedBy(new JSResolveResult(new Element(file, "<div>"), null)), false));
  }

  @Test
  void customElementTypeIsUntypedOnlyWithTheUltimatePluginDisabled() {
    assertFalse(isUntypedQualifier(qualifiedByVariableOf(new JSCustomElementType("my-element")), true));
    // Disabling the plugin turns the same custom element type from typed to untyped, so this order
    // of checks is needed.
    PluginManagerCore.disablePlugin(PluginManagerCore.ULTIMATE_PLUGIN_ID);
    assertTrue(isUntypedQualifier(qualifiedByVariableOf(new JSCustomElementType("my-element")), true));
  }

  @Test
  void singleArgumentTypesMismatchIsReported() {
    assertSame(file, reportIncompleteAsArgumentTypesMismatch(results(file, ARGUMENT_TYPES_MISMATCH)));
  }

  @Test
  void otherResultsAreNotReportedAsMismatch() {
    assertNull(reportIncompleteAsArgumentTypesMismatch(results(file, JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE)));
    // Two mismatches, or a result with no problem kind, give null; only a single mismatch returns
    // its element.
    assertNull(reportIncompleteAsArgumentTypesMismatch(results(file, ARGUMENT_TYPES_MISMATCH, ARGUMENT_TYPES_MISMATCH)));
    assertNull(reportIncompleteAsArgumentTypesMismatch(new ResolveResult[]{() -> file}));
  }
}
