/*
 * Builds the quick fixes, intentions and mod-command actions that JavaScript and TypeScript
 * inspections request through the JSFixFactory API, in most cases by handing the caller's
 * arguments straight to a fix constructor. Parameters marked @NotNull are checked on entry, and a
 * null one leads to reportNullArgument, which picks a message and exception type from an integer
 * code and then throws. A few methods do more than construct a fix. addFixesForFields works out
 * candidate field names and appends assign-to-field actions. createClassOrInterfaceFix takes type
 * arguments from the reference's parent, and insertUseStrict returns an inline fix that writes a
 * "use strict" directive into the document. The only shared state is the logger and the EMPTY_FIX
 * placeholder returned when no dialect is found for a constructor call.
 */
package com.intellij.lang.javascript.highlighting;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement;
import com.intellij.codeInspection.LocalQuickFixOnPsiElement;
import com.intellij.lang.javascript.DialectDetector;
import com.intellij.lang.javascript.DialectOptionHolder;
import com.intellij.lang.javascript.JavaScriptBundle;
import com.intellij.lang.javascript.ecmascript6.JSReplaceImplementsExtendsKeyword;
import com.intellij.lang.javascript.formatter.JSCodeStyleSettings;
import com.intellij.lang.javascript.formatter.JSFormatterUtil;
import com.intellij.lang.javascript.inspections.AssignParameterToFieldAction;
import com.intellij.lang.javascript.inspections.DownloadLibraryQuickFix;
import com.intellij.lang.javascript.inspections.ES6CreateClassOrInterfaceFix;
import com.intellij.lang.javascript.inspections.ES6CreateConstructorFix;
import com.intellij.lang.javascript.inspections.ES6MakeFunctionAsyncFix;
import com.intellij.lang.javascript.inspections.JSMoveToScopeStartIntentionAction;
import com.intellij.lang.javascript.inspections.JSRemoveElementLocalQuickFix;
import com.intellij.lang.javascript.inspections.JSReplaceForEachWithForOfFix;
import com.intellij.lang.javascript.intentions.ES6ConvertVarToLetConstQuickFix;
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
import com.intellij.lang.javascript.psi.ecma6.TypeScriptTypeArgumentList;
import com.intellij.lang.javascript.psi.ecma6.TypeScriptTypeArgumentsListOwner;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeListOwner;
import com.intellij.lang.javascript.psi.ecmal4.JSClass;
import com.intellij.lang.javascript.psi.ecmal4.JSReferenceList;
import com.intellij.lang.javascript.psi.resolve.JSResolveUtil;
import com.intellij.lang.javascript.refactoring.util.JSRefactoringUtil;
import com.intellij.lang.javascript.validation.fixes.AddStaticAndReadonlyModifierFix;
import com.intellij.lang.javascript.validation.fixes.AddSuperInvocationFix;
import com.intellij.lang.javascript.validation.fixes.CreateInheritanceFix;
import com.intellij.lang.javascript.validation.fixes.CreateJSFunctionFromArgumentIntentionAction;
import com.intellij.lang.javascript.validation.fixes.CreateJSFunctionIntentionAction;
import com.intellij.lang.javascript.validation.fixes.CreateJSParameterIntentionAction;
import com.intellij.lang.javascript.validation.fixes.CreateJSVariableIntentionAction;
import com.intellij.lang.javascript.validation.fixes.ES6InsertAwaitFix;
import com.intellij.lang.javascript.validation.fixes.FixAndIntentionAction;
import com.intellij.lang.javascript.validation.fixes.ImplementJSDocMethodsFix;
import com.intellij.lang.javascript.validation.fixes.JSChangeSignatureFix;
import com.intellij.lang.javascript.validation.fixes.JSChangeSignatureWithDelegationUpdateFix;
import com.intellij.lang.javascript.validation.fixes.JSChangeTypeFix;
import com.intellij.lang.javascript.validation.fixes.JSCreateArgumentStubsFix;
import com.intellij.lang.javascript.validation.fixes.JSInitializeParameterFix;
import com.intellij.lang.javascript.validation.fixes.JSInsertCastFix;
import com.intellij.lang.javascript.validation.fixes.JSInsertModifierFix;
import com.intellij.lang.javascript.validation.fixes.JSInsertPrimitiveWrapperFix;
import com.intellij.lang.javascript.validation.fixes.JSJoinDeclarationAndAssignmentFix;
import com.intellij.lang.javascript.validation.fixes.JSRemoveInitializerQuickFix;
import com.intellij.lang.javascript.validation.fixes.JSRemoveReadonlyModifierFix;
import com.intellij.lang.javascript.validation.fixes.JSSetElementVisibilityFix;
import com.intellij.lang.javascript.validation.fixes.MakeMethodStaticFix;
import com.intellij.lang.javascript.validation.fixes.RemoveASTNodeFix;
import com.intellij.lang.javascript.validation.fixes.RemoveUnusedAssignmentFix;
import com.intellij.lang.javascript.validation.fixes.RenameReferenceFix;
import com.intellij.lang.javascript.validation.fixes.TypeScriptAddGenericArgumentsFix;
import com.intellij.lang.javascript.validation.fixes.TypeScriptImplementAllMembersFix;
import com.intellij.lang.javascript.validation.fixes.TypeScriptRemoveGenericArgumentsFix;
import com.intellij.lang.javascript.validation.fixes.TypeScriptWrapWithGenericTypeFix;
import com.intellij.lang.typescript.inspections.MakeTypeScriptFieldReadonlyFix;
import com.intellij.lang.typescript.intentions.TypeScriptAddFileToConfigFix;
import com.intellij.lang.typescript.intentions.TypeScriptChangeConstructorAccessRightsFix;
import com.intellij.lang.typescript.psi.TypeScriptReferencePathValidator;
import com.intellij.lang.typescript.psi.TypeScriptReferencePathValidatorImpl;
import com.intellij.modcommand.ModCommandAction;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.ex.EditorSettingsExternalizable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.sixrr.inspectjs.InspectionJSFix;
import com.sixrr.inspectjs.fix.JSRenameFix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.PropertyKey;

/**
 * Most methods build a new fix object on every call. typeScriptReferencePathValidator instead
 * returns a shared INSTANCE, and createConstructorFix can return the shared EMPTY_FIX, so neither
 * of those results may carry per-call state.
 */
public class JSFixFactoryImpl extends JSFixFactory {
  /**
   * Within this class it is written only by createJoinDeclarationAndAssignmentFix, which reports a
   * variable and a reference that live in different files.
   */
  public static final Logger LOG = Logger.getInstance(JSFixFactoryImpl.class);

  @Override
  public LocalQuickFix createImplementMembersFix(JSExpression expr, final boolean requiredOnly) {
    // The fix is produced only for TypeScript elements; for any other dialect the method returns
    // null, so callers must be ready for a missing fix.
    if (DialectDetector.isTypeScript(expr)) {
      return new TypeScriptImplementAllMembersFix(expr, false, requiredOnly);
    }
    return null;
  }

  @Override
  @NotNull
  public ModCommandAction changeTypeFix(final JSNamedElement var,
                                        final String expressionType,
                                        final String nameKey
  ) {
    return new JSChangeTypeFix(var, expressionType, nameKey);
  }

  @Override
  @NotNull
  public LocalQuickFix changeSignatureFix(final JSFunction element, final @Nullable JSArgumentList argumentList) {
    // The argumentList may be null. The Map-based overload below builds the same fix class with an
    // extra trailing true and no argument list.
    return new JSChangeSignatureFix(element, argumentList, true);
  }

  @Override
  public @NotNull
  LocalQuickFix createArgumentStubsFix(final @NotNull JSCallExpression callExpression) {
    // The guard gives a null argument an immediate, descriptive failure. Code 0 falls into the
    // default branch of reportNullArgument and throws IllegalArgumentException naming
    // callExpression of createArgumentStubsFix.
    if (callExpression == null) {
      //noinspection ConstantConditions
      reportNullArgument(0);
    }
    return new JSCreateArgumentStubsFix(callExpression);
  }

  @Override
  public LocalQuickFix changeSignatureFix(final JSFunction function,
                                          final @NotNull Map<String, String> parameterTypeOverrides,
                                          final @Nullable String overriddenReturnType
  ) {
    if (parameterTypeOverrides == null) {
      //noinspection ConstantConditions
      reportNullArgument(1);
    }
    // No argument list is passed because the new signature comes from the explicit type overrides
    // set on the next two lines, not from a call site.
    final JSChangeSignatureFix fix = new JSChangeSignatureFix(function, null, true, true);

    // Both setters run before the fix is returned, so it never escapes without its overrides.
    // overriddenReturnType may be null, as its annotation allows.
    fix.setReturnType(overriddenReturnType);
    fix.setParameterTypes(parameterTypeOverrides);

    return fix;
  }

  @Override
  public LocalQuickFix createInheritanceFix(JSClass expectedClass, final PsiElement element) {
    // Only the qualified name and the interface flag of expectedClass reach the fix, and
    // expectedClass is dereferenced without a check, so passing null throws NullPointerException
    // here.
    return new CreateInheritanceFix(element, expectedClass.getQualifiedName(), expectedClass.isInterface());
  }

  @Override
  public @NotNull
  ModCommandAction jsInsertCastFix(final String type, final @NotNull JSExpression callExpression) {
    // Code 2 builds an IllegalArgumentException whose message names jsInsertCastFix.
    if (callExpression == null) {
      //noinspection ConstantConditions
      reportNullArgument(2);
    }
    return new JSInsertCastFix(type, callExpression);
  }

  @Override
  public LocalQuickFix jsInsertPrimitiveWrapperFix(final String apiClassName, final @NotNull JSExpression callExpression) {
    // Code 3 in reportNullArgument is the jsInsertPrimitiveWrapperFix entry; apiClassName itself
    // is not checked.
    if (callExpression == null) {
      //noinspection ConstantConditions
      reportNullArgument(3);
    }
    return new JSInsertPrimitiveWrapperFix(apiClassName, callExpression);
  }

  @Override
  public LocalQuickFixAndIntentionActionOnPsiElement removeUnusedAssignmentFix(final PsiElement e, final boolean allInDestructuring) {
    return new RemoveUnusedAssignmentFix(e, allInDestructuring);
  }

  @Override
  public LocalQuickFixAndIntentionActionOnPsiElement removeASTNodeFix(
    final @PropertyKey(resourceBundle = "messages.JavaScriptBundle") @NotNull String title,
    final boolean actuallyRemove,
    final @NotNull PsiElement start,
    final @NotNull PsiElement end
  ) {
    // The three guards run in order: title, then start, then end. The first null one throws, so a
    // call with both start and end null reports only start, as code 5.
    if (title == null) {
      //noinspection ConstantConditions
      reportNullArgument(4);
    }
    if (start == null) {
      //noinspection ConstantConditions
      reportNullArgument(5);
    }
    if (end == null) {
      //noinspection ConstantConditions
      reportNullArgument(6);
    }
    return new RemoveASTNodeFix(title, actuallyRemove, start, end);
  }

  @Override
  public @NotNull
  LocalQuickFix renameReferenceFix() {
    return new RenameReferenceFix();
  }

  @Override
  public @NotNull
  LocalQuickFix createJSVariableIntentionAction(String name, boolean searchInUpperScope, boolean moduleScope, boolean oldStyleLibrary) {
    return new CreateJSVariableIntentionAction(name, searchInUpperScope, moduleScope, oldStyleLibrary);
  }

  @Override
  public @NotNull
  LocalQuickFix createJSParameterIntentionAction(JSReferenceExpression reference, String name) {
    return new CreateJSParameterIntentionAction(reference, name);
  }

  @Override
  public @NotNull
  LocalQuickFix createJSFunctionIntentionAction(String name, boolean searchInUpperScope, boolean shouldCreateInsideEcma, boolean staticContext) {
    // This differs from createJSArrowFunctionIntentionAction only in the final constructor
    // argument, which is false here and true there.
    return new CreateJSFunctionIntentionAction(name, searchInUpperScope, shouldCreateInsideEcma, staticContext, false);
  }

  @Override
  public @NotNull
  LocalQuickFix createJSArrowFunctionIntentionAction(String name, boolean searchInUpperScope, boolean shouldCreateInsideEcma, boolean staticContext) {
    return new CreateJSFunctionIntentionAction(name, searchInUpperScope, shouldCreateInsideEcma, staticContext, true);
  }

  @Override
  public @NotNull
  LocalQuickFix createJSFunctionFromArgumentIntentionAction(String name, JSExpression qualifier, boolean createInsideEcmaClass) {
    return new CreateJSFunctionFromArgumentIntentionAction(name, qualifier, createInsideEcmaClass);
  }

  @Override
  public @NotNull
  LocalQuickFix createClassOrInterfaceFix(final @NotNull PsiElement reference,
                                             final boolean searchInUpperScope,
                                             final @Nullable JSArgumentList argumentList,
                                             final @Nullable JSType expectedType
  ) {
    // Code 7 is checked before the dereference on the next line, so a null reference fails with
    // IllegalArgumentException and not NullPointerException.
    if (reference == null) {
      //noinspection ConstantConditions
      reportNullArgument(7);
    }
    // Type arguments are looked up on the parent, not on the reference itself. When the parent is
    // a TypeScriptTypeArgumentsListOwner its list is forwarded. Any other parent, including a null
    // one, yields null, and the fix then gets no type arguments.
    PsiElement parent = reference.getParent();
    TypeScriptTypeArgumentList typeArgumentList = parent instanceof TypeScriptTypeArgumentsListOwner owner ? owner.getTypeArgumentList() : null;
    return new ES6CreateClassOrInterfaceFix(reference, searchInUpperScope, argumentList, typeArgumentList, expectedType);
  }

  @Override
  public IntentionAction addSuperInvocationFix(final JSFunction fun, final @Nullable JSFunction superCtr) {
    return new AddSuperInvocationFix(fun, superCtr);
  }

  @Override
  public @NotNull
  LocalQuickFix changeSignatureWithDelegationUpdateFix(final JSFunction element, final @NotNull JSFunction functionToTakeParamsFrom, final @NotNull JSCallExpression node) {
    // Only the two @NotNull parameters are guarded, as codes 8 and 9. The element being changed is
    // passed on unchecked.
    if (functionToTakeParamsFrom == null) {
      //noinspection ConstantConditions
      reportNullArgument(8);
    }
    if (node == null) {
      //noinspection ConstantConditions
      reportNullArgument(9);
    }
    return new JSChangeSignatureWithDelegationUpdateFix(element, functionToTakeParamsFrom, node);
  }

  @Override
  public LocalQuickFix makeMethodStaticFix() {
    return new MakeMethodStaticFix();
  }

  @Override
  public AssignParameterToFieldAction assignParameterToFieldAction(
    final @Nullable PsiElement psiElement,
    final @Nullable String fieldNameToCreate, final String fieldNameToAssign,
    final String parameterName,
    final String qualifiedClassName
  ) {
    // addFixesForFields calls this same factory method for each action it adds, so changing the
    // construction here changes those actions too.
    return new AssignParameterToFieldAction(psiElement, fieldNameToCreate, fieldNameToAssign, parameterName, qualifiedClassName);
  }

  @Override
  public LocalQuickFix downloadLibraryQuickFix() {
    return new DownloadLibraryQuickFix();
  }

  @Override
  public LocalQuickFix jsMoveToScopeStartIntentionAction(final boolean doubleDeclaration) {
    return new JSMoveToScopeStartIntentionAction(doubleDeclaration);
  }

  @Override
  public FixAndIntentionAction removeElementLocalQuickFix(final String familyName) {
    return new JSRemoveElementLocalQuickFix(familyName);
  }

  @Override
  public void addFixesForFields(final JSFunction element,
                                final PsiElement psiElement,
                                final String name,
                                final @NotNull List<? super @NotNull LocalQuickFix> actions
  ) {
    // Code 10 refers to this list; the message calls the parameter 'fixes'.
    if (actions == null) {
      //noinspection ConstantConditions
      reportNullArgument(10);
    }
    // Actions are added only when the function's enclosing parent resolves to a JSClass. For any
    // other result, actions is left unchanged.
    final PsiElement clazz = JSResolveUtil.findParent(element);
    if (clazz instanceof JSClass jsClass) {
      // For a setter, the function's own name is the starting point for the field name. Otherwise
      // the caller-supplied name is used, and it is also the parameter name recorded in every
      // action below.
      final String setPropertyName = element.isSetProperty() ? element.getName() : name;

      // fieldName0 is the primary candidate. It is the field to create when neither candidate
      // exists, and the field assigned when it already exists.
      final String fieldName0 =
        JSRefactoringUtil.transformAccessorNameToPropertyName(setPropertyName, element);

      // For setters fieldName1 is null. That makes fieldNameToProposeCreation2 null on the next
      // line, so a setter yields exactly one action.
      final String fieldName1 =
        element.isSetProperty() ? null : JSFormatterUtil.transformVarNameToAccessorName(name, element);

      // The second candidate is kept only when it differs from the first. For example, if both
      // transforms yield the same name, the class is searched once and no duplicate action is
      // proposed.
      final String fieldNameToProposeCreation2 = StringUtil.equals(fieldName0, fieldName1) ? null : fieldName1;

      final String className = jsClass.getName();

      // From here on, classHasNoField is true only when no field with either candidate name
      // exists, and existingField holds the name that was looked up last.
      boolean classHasNoField = jsClass.findFieldByName(fieldName0) == null;
      String existingField = fieldName0;

      // The second lookup happens only when the first name was not found. A field found under
      // fieldName0 therefore wins, and existingField stays fieldName0.
      if (classHasNoField && fieldNameToProposeCreation2 != null) {
        classHasNoField = jsClass.findFieldByName(fieldNameToProposeCreation2) == null;
        existingField = fieldNameToProposeCreation2;
      }

      // fieldNameToCreate remains null whenever a matching field already exists, so the action
      // then only assigns and creates nothing.
      String fieldNameToCreate = null;
      // Tracing the cases gives four outcomes. If fieldName0 exists, one action assigns it. If it
      // is missing and there is no second candidate, one action creates and assigns fieldName0. If
      // it is missing but the second candidate exists, one action assigns the second name. If both
      // are missing, two actions are added: create and assign the second name, then create and
      // assign fieldName0.
      if (classHasNoField) {
        if (fieldNameToProposeCreation2 != null) {
          actions.add(assignParameterToFieldAction(psiElement, fieldNameToProposeCreation2, fieldNameToProposeCreation2, name, className));
        }
        fieldNameToCreate = fieldName0;
      }

      // When classHasNoField is true, existingField may hold the second candidate, so the ternary
      // forces fieldName0 for the create-and-assign action. Otherwise the field that was actually
      // found is assigned.
      actions.add(assignParameterToFieldAction(psiElement, fieldNameToCreate, classHasNoField ? fieldName0 : existingField, name, className));
    }
  }

  @Override
  public LocalQuickFix typeScriptImplementMembersFix(JSClass jsClass, boolean interfaceMethods) {
    // This builds the same fix class as typeScriptImplementMembersAbstractFix. The two calls
    // differ only in the boolean arguments: false with the caller's interfaceMethods here, true
    // and false there.
    return new TypeScriptImplementAllMembersFix(jsClass, false, interfaceMethods);
  }

  @Override
  public LocalQuickFix typeScriptImplementMembersAbstractFix(JSClass jsClass) {
    return new TypeScriptImplementAllMembersFix(jsClass, true, false);
  }

  @Override
  public InspectionJSFix renameFix() {
    return new JSRenameFix();
  }

  @Override
  public @NotNull
  ModCommandAction replaceImplementsKeywordByExtendsFix(final @NotNull JSReferenceList referenceList) {
    if (referenceList == null) {
      //noinspection ConstantConditions
      reportNullArgument(11);
    }
    return new JSReplaceImplementsExtendsKeyword(referenceList);
  }

  @Override
  public @NotNull
  List<@NotNull LocalQuickFix> createAddTypeMembersByLiteralFixes(final JSObjectLiteralExpression initializer, final List<String> unknownProperties) {
    // Fixes are offered only when the object literal is the initializer of a JSVariable. For any
    // other parent the method returns an empty list.
    final PsiElement parent = initializer.getParent();
    if (parent instanceof JSVariable variable) {
      // One fix is built for each class returned for the variable, in list order.
      final List<JSClass> jsClasses = JSAddTypeMembersByLiteralFix.getJSClasses(variable);
      List<LocalQuickFix> result = new ArrayList<>(jsClasses.size());
      for(int i = 0; i < jsClasses.size(); ++i) {
        JSClass jsClass = jsClasses.get(i);
        // The index i is passed alongside the class name, so each fix refers to its own position
        // in the list returned by getJSClasses.
        result.add(LocalQuickFix.from(new JSAddTypeMembersByLiteralFix(initializer, unknownProperties, jsClass.getName(), i)));
      }
      //noinspection ConstantConditions
      if (result == null) reportNullArgument(13);
      return result;
    }
    final List<LocalQuickFix> list = List.of();
    //noinspection ConstantConditions
    if (list == null) reportNullArgument(12);
    return list;
  }

  @Override
  public @NotNull
  List<@NotNull LocalQuickFix> typeScriptConfigFixes(final JSElement nameElement, final PsiElement resolvedTarget) {
    // The result is a single-element list. List.of returns an immutable list, so callers cannot
    // add to it.
    final List<LocalQuickFix> list = List.of(new TypeScriptAddFileToConfigFix(nameElement, resolvedTarget));
    //noinspection ConstantConditions
    if (list == null) reportNullArgument(14);
    return list;
  }

  @Override
  public @NotNull
  TypeScriptReferencePathValidator typeScriptReferencePathValidator() {
    // The validator is the shared INSTANCE, not a new object per call.
    final TypeScriptReferencePathValidator validator = TypeScriptReferencePathValidatorImpl.INSTANCE;
    //noinspection ConstantConditions
    if (validator == null) reportNullArgument(15);
    return validator;
  }

  @Override
  public @NotNull
  ModCommandAction createChangeVisibilityFix(@NotNull JSAttributeListOwner owner,
                                                @Nullable JSAttributeList.AccessType accessType,
                                                @Nullable String propName) {
    // Codes 16, 17 and 18 name the parameter 'method' or 'modifier' in their messages. accessType
    // and propName are nullable and not checked.
    if (owner == null) {
      //noinspection ConstantConditions
      reportNullArgument(16);
    }
    return new JSSetElementVisibilityFix(owner, accessType, propName);
  }

  @Override
  public @NotNull
  ModCommandAction insertModifier(@NotNull JSAttributeListOwner owner, @NotNull JSAttributeList.ModifierType modifierType) {
    if (owner == null) {
      //noinspection ConstantConditions
      reportNullArgument(17);
    }
    if (modifierType == null) {
      //noinspection ConstantConditions
      reportNullArgument(18);
    }
    return new JSInsertModifierFix(owner, modifierType);
  }

  @Override
  public @NotNull
  LocalQuickFix createConstructorFix(@NotNull JSCallExpression callExpression, @NotNull JSClass targetClass) {
    if (callExpression == null) {
      //noinspection ConstantConditions
      reportNullArgument(19);
    }
    if (targetClass == null) {
      //noinspection ConstantConditions
      reportNullArgument(20);
    }
    // When no dialect can be determined for the call expression, the shared EMPTY_FIX is returned
    // in place of a constructor fix. Its text, family name and invoke all throw
    // UnsupportedOperationException.
    DialectOptionHolder holder = DialectDetector.dialectOfElement(callExpression);
    if (holder == null) {
      final LocalQuickFixAndIntentionActionOnPsiElement fix = EMPTY_FIX;
      //noinspection ConstantConditions
      if (fix == null) reportNullArgument(21);
      return fix;
    }
    return new ES6CreateConstructorFix(callExpression, targetClass);
  }

  @Override
  public LocalQuickFix insertUseStrict(@NotNull JSExecutionScope executionScope) {
    if (executionScope == null) {
      //noinspection ConstantConditions
      reportNullArgument(22);
    }
    // The anonymous fix is anchored on the execution scope; that element arrives as startElement
    // in invoke.
    return new LocalQuickFixOnPsiElement(executionScope) {
      @Override
      public @NotNull String getFamilyName() {
        // The family name comes from the JavaScript message bundle, and getText returns the same
        // string, so the fix shows one label.
        final String familyName = JavaScriptBundle.message("js.strict.mode.inspection.fix");
        //noinspection ConstantConditions
        if (familyName == null) reportNullArgument(0);
        return familyName;
      }

      @Override
      public @NotNull String getText() {
        final String text = getFamilyName();
        //noinspection ConstantConditions
        if (text == null) reportNullArgument(1);
        return text;
      }

      @Override
      public void invoke(@NotNull Project project, @NotNull PsiFile file, @NotNull PsiElement startElement, @NotNull PsiElement endElement) {
        // These guards use the anonymous class's own reportNullArgument, whose codes 2 to 5 cover
        // the invoke parameters.
        if (project == null) {
          //noinspection ConstantConditions
          reportNullArgument(2);
        }
        if (file == null) {
          //noinspection ConstantConditions
          reportNullArgument(3);
        }
        if (startElement == null) {
          //noinspection ConstantConditions
          reportNullArgument(4);
        }
        if (endElement == null) {
          //noinspection ConstantConditions
          reportNullArgument(5);
        }
        // Quote and semicolon follow the code style that applies at startElement. For example, a
        // single-quote style with semicolons gives 'use strict'; plus a newline, while an empty
        // semicolon string gives the same text without the semicolon.
        String quote = JSCodeStyleSettings.getQuote(startElement);
        String semicolon = JSCodeStyleSettings.getSemicolon(startElement);
        String useStrictStmt = quote + "use strict" + quote + semicolon + "\n";
        // The edit is made directly on the Document, not on the PSI tree. The assert is checked
        // only when assertions are enabled; otherwise a missing document fails on the next line
        // with NullPointerException.
        Document document = PsiDocumentManager.getInstance(project).getDocument(file);
        assert document != null;
        // The directive is inserted at startElement's text offset, so it lands ahead of the
        // scope's existing text, which shifts right.
        document.insertString(startElement.getTextOffset(), useStrictStmt);
      }

      // Codes 2 to 5 report null invoke parameters and throw IllegalArgumentException; for
      // example, code 3 names 'psiFile' of JSFixFactoryImpl$1.invoke. Codes 0 and 1 report a null
      // return from getFamilyName or getText and throw IllegalStateException. Every path throws.
      private static void reportNullArgument(int i) {
        Object[] arguments;
        switch (i) {
          case 1:
            arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "getText"};
            break;
          case 2:
            arguments = new Object[]{"project", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "invoke"};
            break;
          case 3:
            arguments = new Object[]{"psiFile", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "invoke"};
            break;
          case 4:
            arguments = new Object[]{"startElement", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "invoke"};
            break;
          case 5:
            arguments = new Object[]{"endElement", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "invoke"};
            break;
          default:
            arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1", "getFamilyName"};
        }
        // The two-element arrays belong to codes 0 and 1 and are paired only with the
        // two-placeholder return message. The three-element arrays go with the three-placeholder
        // parameter message, so each format string receives as many arguments as it expects.
        switch (i) {
          case 2:
          case 3:
          case 4:
          case 5:
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arguments));
          default:
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", arguments));
        }
      }
    };
  }

  @Override
  public @NotNull
  LocalQuickFix implementJSDocMethodsFix(@NotNull String className,
                                          @NotNull Map<JSMethodToImplement.MethodKey, JSMethodToImplement> methods) {
    // Codes 23 and 24 cover className and methods in that order, so a call with both null reports
    // className.
    if (className == null) {
      //noinspection ConstantConditions
      reportNullArgument(23);
    }
    if (methods == null) {
      //noinspection ConstantConditions
      reportNullArgument(24);
    }
    return new ImplementJSDocMethodsFix(className, methods);
  }

  @Override
  public @NotNull
  LocalQuickFix removeInitializerFix() {
    return new JSRemoveInitializerQuickFix();
  }

  @Override
  public @NotNull
  LocalQuickFix changeConstructorAccessRightsFix(@NotNull JSFunction node, @NotNull JSAttributeList.AccessType accessType) {
    // Codes 25 and 26 name node and accessType of changeConstructorAccessRightsFix.
    if (node == null) {
      //noinspection ConstantConditions
      reportNullArgument(25);
    }
    if (accessType == null) {
      //noinspection ConstantConditions
      reportNullArgument(26);
    }
    return new TypeScriptChangeConstructorAccessRightsFix(node, accessType);
  }

  @Override
  public @NotNull
  LocalQuickFixAndIntentionActionOnPsiElement createMakeFunctionAsyncFix(@NotNull JSFunction function) {
    if (function == null) {
      //noinspection ConstantConditions
      reportNullArgument(27);
    }
    return new ES6MakeFunctionAsyncFix(function);
  }

  /**
   * EMPTY_FIX is built with a null element and supports no operation. Its getText, getFamilyName
   * and invoke all throw UnsupportedOperationException. Because the instance is shared, it holds
   * no state.
   */
  private final static LocalQuickFixAndIntentionActionOnPsiElement EMPTY_FIX = new LocalQuickFixAndIntentionActionOnPsiElement(null) {
    @Override
    public void invoke(@NotNull Project project, @NotNull PsiFile file, @Nullable Editor editor, @NotNull PsiElement startElement, @NotNull PsiElement endElement) {
      // The null checks run before the UnsupportedOperationException, so a null argument is
      // reported as IllegalArgumentException and valid arguments still fail.
      if (project == null) {
        //noinspection ConstantConditions
        reportNullArgument(0);
      }
      if (file == null) {
        //noinspection ConstantConditions
        reportNullArgument(1);
      }
      if (startElement == null) {
        //noinspection ConstantConditions
        reportNullArgument(2);
      }
      if (endElement == null) {
        //noinspection ConstantConditions
        reportNullArgument(3);
      }
      throw new UnsupportedOperationException();
    }

    @Override
    public @NotNull String getText() {
      throw new UnsupportedOperationException();
    }

    @Override
    public @NotNull String getFamilyName() {
      throw new UnsupportedOperationException();
    }

    // This maps codes 1 to 3 to psiFile, startElement and endElement, and code 0 or any other
    // value to project. Every message is about JSFixFactoryImpl$2.invoke, and the method throws
    // IllegalArgumentException on every path.
    private static void reportNullArgument(int i) {
      String parameterName;
      switch (i) {
        case 1:
          parameterName = "psiFile";
          break;
        case 2:
          parameterName = "startElement";
          break;
        case 3:
          parameterName = "endElement";
          break;
        default:
          parameterName = "project";
      }
      Object[] arguments = new Object[]{parameterName, "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$2", "invoke"};
      throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arguments));
    }
  };

  @Override
  public LocalQuickFix createForEachToForOfFix() {
    return new JSReplaceForEachWithForOfFix();
  }

  @NotNull
  @Override
  public ModCommandAction createInitializeParameterFix(JSParameterListElement parameter, String typeTo) {
    return new JSInitializeParameterFix(parameter, typeTo);
  }

  @Override
  public @Nullable LocalQuickFix createJoinDeclarationAndAssignmentFix(JSVariable jsVariable,
                                                                          JSReferenceExpression reference) {
    // The two files are compared by reference. When they differ, an error is logged and null is
    // returned without building a fix, which is why the return type is @Nullable.
    if (jsVariable.getContainingFile() != reference.getContainingFile()) {
      LOG.error("Must not be in different files: " + jsVariable + ", " + reference);
      return null;
    }
    return new JSJoinDeclarationAndAssignmentFix(jsVariable, reference);
  }

  @Override
  public LocalQuickFix createInsertAwaitFix(JSExpression expr, boolean es17mode) {
    return new ES6InsertAwaitFix(expr, es17mode);
  }

  @Override
  public LocalQuickFix createWrapWithGenericTypeFix(@NotNull String wrapType, @NotNull TypeScriptType toWrap) {
    // Codes 28 and 29 name 'className' and 'element' in their messages.
    if (wrapType == null) {
      //noinspection ConstantConditions
      reportNullArgument(28);
    }
    if (toWrap == null) {
      //noinspection ConstantConditions
      reportNullArgument(29);
    }
    return new TypeScriptWrapWithGenericTypeFix(wrapType, toWrap);
  }

  @Override
  public @NotNull
  LocalQuickFix addGenericArgumentFix(@NotNull TypeScriptTypeArgumentsListOwner element) {
    if (element == null) {
      //noinspection ConstantConditions
      reportNullArgument(30);
    }
    return new TypeScriptAddGenericArgumentsFix(element);
  }

  @Override
  public @NotNull
  LocalQuickFix removeGenericArgumentFix(@NotNull JSElement element) {
    if (element == null) {
      //noinspection ConstantConditions
      reportNullArgument(31);
    }
    return new TypeScriptRemoveGenericArgumentsFix(element);
  }

  @Override
  public @NotNull
  LocalQuickFix removeReadonlyModifierFix(@NotNull JSAttributeListOwner element) {
    if (element == null) {
      //noinspection ConstantConditions
      reportNullArgument(32);
    }
    return new JSRemoveReadonlyModifierFix(element);
  }

  @Override
  public boolean isShowSmartCastText() {
    // The smart-cast text is shown only when quick documentation on mouse-over is switched off in
    // the editor settings.
    return !EditorSettingsExternalizable.getInstance().isShowQuickDocOnMouseOverElement();
  }

  @Override
  public IntentionAction addStaticAndReadonlyModifier(@NotNull JSAttributeListOwner property) {
    if (property == null) {
      //noinspection ConstantConditions
      reportNullArgument(33);
    }
    return new AddStaticAndReadonlyModifierFix(property);
  }

  @Override
  public IntentionAction convertVarOrLetToConst(@NotNull JSVarStatement var) {
    if (var == null) {
      //noinspection ConstantConditions
      reportNullArgument(34);
    }
    // The value returned is the result of forceVariant(true) on the new fix, not the bare
    // constructed object.
    return new ES6ConvertVarToLetConstQuickFix(var).forceVariant(true);
  }

  @Override
  public IntentionAction addReadonlyModifierFix(@NotNull TypeScriptPropertySignature property) {
    // Code 35 is the highest code that reportNullArgument maps explicitly; any higher or unknown
    // code falls into its default branches.
    if (property == null) {
      //noinspection ConstantConditions
      reportNullArgument(35);
    }
    return new MakeTypeScriptFieldReadonlyFix(property);
  }


  /**
   * Three switches on the same code pick the message template, the argument array and the
   * exception type. Codes 12 to 15 and 21 report a null return value and throw
   * IllegalStateException. Every other code reports a null parameter and throws
   * IllegalArgumentException. The method always throws, so it never returns normally.
   */
  @SuppressWarnings("IncorrectFormatting")
  private static void reportNullArgument(int i) {
    String cannotBeNull = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    String cannotReturnNull = "@NotNull method %s.%s must not return null";
    String message;
    // The case list here must match the one in the exception switch below. Those codes get
    // two-element argument arrays, and if one were paired with the three-placeholder template,
    // String.format would throw MissingFormatArgumentException.
    switch (i) {
      case 12:
      case 13:
      case 14:
      case 15:
      case 21:
        message = cannotReturnNull;
        break;
      default:
        message = cannotBeNull;
        break;
    }

    Object[] arguments;
    // For example, code 18 formats as "Argument for @NotNull parameter 'modifier' of
    // com/intellij/lang/javascript/highlighting/JSFixFactoryImpl.insertModifier must not be null".
    // Code 0 and any unlisted code use the default entry for createArgumentStubsFix.
    switch (i) {
      case 1:
        arguments = new Object[]{"parameterTypeOverrides", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "changeSignatureFix"};
        break;
      case 2:
        arguments = new Object[]{"expression", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "jsInsertCastFix"};
        break;
      case 3:
        arguments = new Object[]{"expr", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "jsInsertPrimitiveWrapperFix"};
        break;
      case 4:
        arguments = new Object[]{"propKey", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "removeASTNodeFix"};
        break;
      case 5:
        arguments = new Object[]{"startElement", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "removeASTNodeFix"};
        break;
      case 6:
        arguments = new Object[]{"endElement", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "removeASTNodeFix"};
        break;
      case 7:
        arguments = new Object[]{"expression", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createClassOrInterfaceFix"};
        break;
      case 8:
        arguments = new Object[]{"functionToTakeParamsFrom", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "changeSignatureWithDelegationUpdateFix"};
        break;
      case 9:
        arguments = new Object[]{"node", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "changeSignatureWithDelegationUpdateFix"};
        break;
      case 10:
        arguments = new Object[]{"fixes", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "addFixesForFields"};
        break;
      case 11:
        arguments = new Object[]{"referenceList", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "replaceImplementsKeywordByExtendsFix"};
        break;
      case 12:
      case 13:
        arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createAddTypeMembersByLiteralFixes"};
        break;
      case 14:
        arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "typeScriptConfigFixes"};
        break;
      case 15:
        arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "typeScriptReferencePathValidator"};
        break;
      case 16:
        arguments = new Object[]{"method", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createChangeVisibilityFix"};
        break;
      case 17:
        arguments = new Object[]{"method", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "insertModifier"};
        break;
      case 18:
        arguments = new Object[]{"modifier", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "insertModifier"};
        break;
      case 19:
        arguments = new Object[]{"callExpression", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createConstructorFix"};
        break;
      case 20:
        arguments = new Object[]{"targetClass", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createConstructorFix"};
        break;
      case 21:
        arguments = new Object[]{"com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createConstructorFix"};
        break;
      case 22:
        arguments = new Object[]{"executionScope", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "insertUseStrict"};
        break;
      case 23:
        arguments = new Object[]{"className", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "implementJSDocMethodsFix"};
        break;
      case 24:
        arguments = new Object[]{"methods", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "implementJSDocMethodsFix"};
        break;
      case 25:
        arguments = new Object[]{"node", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "changeConstructorAccessRightsFix"};
        break;
      case 26:
        arguments = new Object[]{"accessType", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "changeConstructorAccessRightsFix"};
        break;
      case 27:
        arguments = new Object[]{"function", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createMakeFunctionAsyncFix"};
        break;
      case 28:
        arguments = new Object[]{"className", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createWrapWithGenericTypeFix"};
        break;
      case 29:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createWrapWithGenericTypeFix"};
        break;
      case 30:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "addGenericArgumentFix"};
        break;
      case 31:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "removeGenericArgumentFix"};
        break;
      case 32:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "removeReadonlyModifierFix"};
        break;
      case 33:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "addStaticAndReadonlyModifier"};
        break;
      case 34:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "convertVarOrLetToConst"};
        break;
      case 35:
        arguments = new Object[]{"element", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "addReadonlyModifierFix"};
        break;
      default:
        arguments = new Object[]{"callExpression", "com/intellij/lang/javascript/highlighting/JSFixFactoryImpl", "createArgumentStubsFix"};
    }
    RuntimeException exception;
    // An unlisted code, like code 0, gets IllegalArgumentException together with the three-element
    // default arguments, which matches the parameter message selected in the first switch.
    switch (i) {
      case 12:
      case 13:
      case 14:
      case 15:
      case 21:
        exception = new IllegalStateException(String.format(message, arguments));
        break;
      default:
        exception = new IllegalArgumentException(String.format(message, arguments));
    }

    // Because this throw is reached on every path, code after a failed guard in the calling method
    // never runs with a null argument.
    throw exception;
  }
}
