/*
 * An abstract factory for the quick fixes offered by JavaScript inspections and annotators, with
 * the implementation supplied as an application service. Callers get it through getInstance and
 * pass the PSI elements they already have. Most methods return a new fix object for the caller to
 * register according to its declared type: LocalQuickFix, ModCommandAction, IntentionAction, the
 * combined LocalQuickFixAndIntentionActionOnPsiElement, or lists of fixes. addFixesForFields
 * appends to a list the caller supplies, and isShowSmartCastText returns a flag rather than a fix.
 */
package com.intellij.lang.javascript.highlighting;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement;
import com.intellij.lang.javascript.inspections.AssignParameterToFieldAction;
import com.intellij.lang.javascript.psi.JSArgumentList;
import com.intellij.lang.javascript.psi.JSCallExpression;
import com.intellij.lang.javascript.psi.JSElement;
import com.intellij.lang.javascript.psi.JSExecutionScope;
import com.intellij.lang.javascript.psi.JSExpression;
import com.intellij.lang.javascript.psi.JSFunction;
import com.intellij.lang.javascript.psi.JSNamedElement;
import com.intellij.lang.javascript.psi.JSObjectLiteralExpression;
import com.intellij.lang.javascript.psi.JSParameterListElement;
import com.intellij.lang.javascript.psi.JSReferenceExpression;
import com.intellij.lang.javascript.psi.JSType;
import com.intellij.lang.javascript.psi.JSVarStatement;
import com.intellij.lang.javascript.psi.JSVariable;
import com.intellij.lang.javascript.psi.ecma6.TypeScriptPropertySignature;
import com.intellij.lang.javascript.psi.ecma6.TypeScriptType;
import com.intellij.lang.javascript.psi.ecma6.TypeScriptTypeArgumentsListOwner;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner;
import com.intellij.lang.javascript.psi.ecmal4.JSClass;
import com.intellij.lang.javascript.psi.ecmal4.JSReferenceList;
import com.intellij.lang.javascript.validation.fixes.FixAndIntentionAction;
import com.intellij.lang.typescript.psi.TypeScriptReferencePathValidator;
import com.intellij.modcommand.ModCommandAction;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.psi.PsiElement;
import com.sixrr.inspectjs.InspectionJSFix;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.PropertyKey;

/** Creates the quick fixes that the plug-in's inspections and annotators offer. */
public abstract class JSFixFactory {
  /**
   * Nothing is cached here; each call asks ServiceManager for the registered implementation.
   */
  public static JSFixFactory getInstance() {
    return ServiceManager.getService(JSFixFactory.class);
  }

  public abstract LocalQuickFix createImplementMembersFix(JSExpression expr, boolean requiredOnly);

  public abstract @NotNull ModCommandAction changeTypeFix(JSNamedElement var, String expressionType, String nameKey);

  /**
   * The two changeSignatureFix overloads differ in where the new types come from. This one takes
   * the call's argument list, which may be null. The other takes a map from parameter name to type
   * text, such as {"x": "string"}, and an optional return type.
   */
  public abstract @NotNull LocalQuickFix changeSignatureFix(JSFunction element, @Nullable JSArgumentList argumentList);

  /**
   * The call must not be null; the argument stubs are built for this call.
   */
  public abstract @NotNull LocalQuickFix createArgumentStubsFix(@NotNull JSCallExpression callExpression);

  public abstract LocalQuickFix changeSignatureFix(JSFunction function, @NotNull Map<String, String> parameterTypeOverrides,
    @Nullable String overriddenReturnType);

  public abstract LocalQuickFix createInheritanceFix(JSClass expectedClass, PsiElement element);

  /**
   * Both insert fixes take a non-null expression to change. The first gets the type name to cast
   * to, such as "Point"; the next gets the wrapper class name, such as "Number".
   */
  public abstract @NotNull ModCommandAction jsInsertCastFix(String type, @NotNull JSExpression callExpression);

  public abstract LocalQuickFix jsInsertPrimitiveWrapperFix(String apiClassName, @NotNull JSExpression callExpression);

  public abstract LocalQuickFixAndIntentionActionOnPsiElement removeUnusedAssignmentFix(PsiElement e, boolean allInDestructuring);

  /**
   * The title is a key into messages.JavaScriptBundle, the bundle that JavaScriptBundle.BUNDLE
   * names, not display text. start and end mark the range and may be the same element.
   */
  public abstract LocalQuickFixAndIntentionActionOnPsiElement removeASTNodeFix(
    @PropertyKey(resourceBundle = "messages.JavaScriptBundle") @NotNull String title, boolean actuallyRemove,
    @NotNull PsiElement start, @NotNull PsiElement end);

  public abstract @NotNull LocalQuickFix renameReferenceFix();

  /**
   * The create-from-usage methods take the identifier to create plus flags; searchInUpperScope
   * recurs across them and controls where the creation target is looked for.
   */
  public abstract @NotNull LocalQuickFix createJSVariableIntentionAction(String name, boolean searchInUpperScope, boolean moduleScope,
    boolean oldStyleLibrary);

  public abstract @NotNull LocalQuickFix createJSParameterIntentionAction(JSReferenceExpression reference, String name);

  public abstract @NotNull LocalQuickFix createJSFunctionIntentionAction(String name, boolean searchInUpperScope,
    boolean shouldCreateInsideEcma, boolean staticContext);

  public abstract @NotNull LocalQuickFix createJSArrowFunctionIntentionAction(String name, boolean searchInUpperScope,
    boolean shouldCreateInsideEcma, boolean staticContext);

  public abstract @NotNull LocalQuickFix createJSFunctionFromArgumentIntentionAction(String name, JSExpression qualifier,
    boolean createInsideEcmaClass);

  /**
   * The reference may be any PSI element; the argument list and the expected type may be null.
   */
  public abstract @NotNull LocalQuickFix createClassOrInterfaceFix(@NotNull PsiElement reference, boolean searchInUpperScope,
    @Nullable JSArgumentList argumentList, @Nullable JSType expectedType);

  public abstract IntentionAction addSuperInvocationFix(JSFunction fun, @Nullable JSFunction superCtr);

  public abstract @NotNull LocalQuickFix changeSignatureWithDelegationUpdateFix(JSFunction element,
    @NotNull JSFunction functionToTakeParamsFrom,
    @NotNull JSCallExpression node);

  public abstract LocalQuickFix makeMethodStaticFix();

  /**
   * Unlike the other methods, this returns the concrete AssignParameterToFieldAction. The element
   * and the name of a field to create may be null.
   */
  public abstract AssignParameterToFieldAction assignParameterToFieldAction(@Nullable PsiElement psiElement,
    @Nullable String fieldNameToCreate,
    String fieldNameToAssign, String parameterName,
    String qualifiedClassName);

  public abstract LocalQuickFix downloadLibraryQuickFix();

  public abstract LocalQuickFix jsMoveToScopeStartIntentionAction(boolean doubleDeclaration);

  public abstract FixAndIntentionAction removeElementLocalQuickFix(String familyName);

  /**
   * Appends the fixes to actions instead of returning them. The wildcard lets a caller pass a
   * List<LocalQuickFix> or a List<Object>.
   */
  public abstract void addFixesForFields(JSFunction element, PsiElement psiElement, String name,
    @NotNull List<? super @NotNull LocalQuickFix> actions);

  public abstract LocalQuickFix typeScriptImplementMembersFix(JSClass jsClass, boolean interfaceMethods);

  public abstract LocalQuickFix typeScriptImplementMembersAbstractFix(JSClass jsClass);

  public abstract InspectionJSFix renameFix();

  public abstract @NotNull ModCommandAction replaceImplementsKeywordByExtendsFix(@NotNull JSReferenceList referenceList);

  /**
   * Both list methods return a non-null list with non-null elements.
   */
  public abstract @NotNull List<@NotNull LocalQuickFix> createAddTypeMembersByLiteralFixes(JSObjectLiteralExpression initializer,
    List<String> unknownProperties);

  public abstract @NotNull List<@NotNull LocalQuickFix> typeScriptConfigFixes(JSElement nameElement, PsiElement resolvedTarget);

  public abstract @NotNull TypeScriptReferencePathValidator typeScriptReferencePathValidator();

  /**
   * The access type and the property name may both be null.
   */
  public abstract @NotNull ModCommandAction createChangeVisibilityFix(@NotNull JSAttributeListOwner owner,
    @Nullable JSAttributeList.AccessType accessType,
    @Nullable String propName);

  public abstract @NotNull ModCommandAction insertModifier(@NotNull JSAttributeListOwner owner,
    @NotNull JSAttributeList.ModifierType modifierType);

  public abstract @NotNull LocalQuickFix createConstructorFix(@NotNull JSCallExpression callExpression, @NotNull JSClass targetClass);

  /**
   * Accepts any execution scope, so both a file and a JSFunction qualify.
   */
  public abstract LocalQuickFix insertUseStrict(@NotNull JSExecutionScope executionScope);

  public abstract @NotNull LocalQuickFix implementJSDocMethodsFix(@NotNull String className,
    @NotNull Map<JSMethodToImplement.MethodKey, JSMethodToImplement> methods);

  public abstract @NotNull LocalQuickFix removeInitializerFix();

  public abstract @NotNull LocalQuickFix changeConstructorAccessRightsFix(@NotNull JSFunction node,
    @NotNull JSAttributeList.AccessType accessType);

  public abstract @NotNull LocalQuickFixAndIntentionActionOnPsiElement createMakeFunctionAsyncFix(@NotNull JSFunction function);

  public abstract LocalQuickFix createForEachToForOfFix();

  public abstract @NotNull ModCommandAction createInitializeParameterFix(JSParameterListElement parameter, String typeTo);

  /**
   * The result is nullable, so callers must check for null before offering the fix.
   */
  public abstract @Nullable LocalQuickFix createJoinDeclarationAndAssignmentFix(JSVariable jsVariable, JSReferenceExpression reference);

  public abstract LocalQuickFix createInsertAwaitFix(JSExpression expr, boolean es17mode);

  public abstract LocalQuickFix createWrapWithGenericTypeFix(@NotNull String wrapType, @NotNull TypeScriptType toWrap);

  public abstract @NotNull LocalQuickFix addGenericArgumentFix(@NotNull TypeScriptTypeArgumentsListOwner element);

  public abstract @NotNull LocalQuickFix removeGenericArgumentFix(@NotNull JSElement element);

  public abstract @NotNull LocalQuickFix removeReadonlyModifierFix(@NotNull JSAttributeListOwner element);

  /**
   * A query for the smart-cast display flag, not a fix factory.
   */
  public abstract boolean isShowSmartCastText();

  /**
   * These three return intention actions rather than quick fixes.
   */
  public abstract IntentionAction addStaticAndReadonlyModifier(@NotNull JSAttributeListOwner property);

  public abstract IntentionAction convertVarOrLetToConst(@NotNull JSVarStatement var);

  public abstract IntentionAction addReadonlyModifierFix(@NotNull TypeScriptPropertySignature property);
}
