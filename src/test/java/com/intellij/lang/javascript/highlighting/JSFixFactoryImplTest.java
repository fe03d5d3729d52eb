/*
 * Checks that each JS fix factory method returns the expected fix, mostly by comparing data-class
 * equality with a fix built from the same arguments. A per-test fixture models a TypeScript file
 * holding class A with a constructor, a variable v, and a call f(1) with its callee reference and
 * argument list. Tests hang further elements off this tree, and some add declarations partway
 * through to show how existing names change what the factory proposes. Code-style and editor
 * settings are read through getInstance, so each test that depends on them sets the values right
 * before the factory call.
 */
package com.intellij.lang.javascript.highlighting;

import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.LocalQuickFixAndIntentionActionOnPsiElement;
import com.intellij.codeInspection.LocalQuickFixOnPsiElement;
import com.intellij.lang.javascript.ecmascript6.JSReplaceImplementsExtendsKeyword;
import com.intellij.lang.javascript.formatter.JSCodeStyleSettings;
import com.intellij.lang.javascript.inspections.*;
import com.intellij.lang.javascript.intentions.ES6ConvertVarToLetConstQuickFix;
import com.intellij.lang.javascript.psi.JSFunction;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList.AccessType;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList.ModifierType;
import com.intellij.lang.javascript.psi.impl.StandInPsi.*;
import com.intellij.lang.javascript.validation.fixes.*;
import com.intellij.lang.typescript.inspections.MakeTypeScriptFieldReadonlyFix;
import com.intellij.lang.typescript.intentions.TypeScriptAddFileToConfigFix;
import com.intellij.lang.typescript.intentions.TypeScriptChangeConstructorAccessRightsFix;
import com.intellij.openapi.editor.ex.EditorSettingsExternalizable;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiDocumentManager;
import com.sixrr.inspectjs.fix.JSRenameFix;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class JSFixFactoryImplTest {
  /**
   * JUnit creates a new test instance for each test method, so the tree below is rebuilt every
   * time, while the factory is looked up again through getInstance.
   */
  private final JSFixFactory factory = JSFixFactory.getInstance();
  /**
   * The .ts name makes this a TypeScript file, in contrast with the b.js and c.txt files in the
   * dialect test, and the use-strict test expects edits to exactly this text.
   */
  private final JSFileElement file = new JSFileElement("a.ts", "class A {\n  constructor(x) {}\n}\nf(1);\n");
  /**
   * Its name A and the false flag reappear in the inheritance fix as the qualified name and
   * isInterface.
   */
  private final ClassElement a = new ClassElement(file, "A", false);
  /**
   * The class parent makes this a class member, which addFixesForFields needs in order to propose
   * fields; a function under the file gets none.
   */
  private final FunctionElement constructor = new FunctionElement(a, "constructor", false);
  /**
   * The null type argument gives the variable no declared type.
   */
  private final VariableElement v = new VariableElement(file, "v", null);
  private final CallElement call = new CallElement(file, "f(1)");
  /**
   * The reference and the argument list are children of the call, as the callee and arguments of
   * f(1).
   */
  private final ReferenceElement reference = new ReferenceElement(call, "f");
  private final ArgumentListElement arguments = new ArgumentListElement(call, "(1)");

  @Test
  void pluginXmlRegistersTheFactory() {
    assertInstanceOf(JSFixFactoryImpl.class, factory);
    assertSame(factory, JSFixFactory.getInstance());
  }

  @Test
  void signatureAndArgumentFixes() {
    // The two-argument overload always asks for the dialog and leaves typesGiven at its default
    // false.
    assertEquals(new JSChangeSignatureFix(constructor, arguments, true), factory.changeSignatureFix(constructor, arguments));
    // With explicit types, the fix gets no argument list and typesGiven is true. The types go into
    // body properties that data-class equality ignores, so they are checked on their own below.
    final JSChangeSignatureFix overridden = (JSChangeSignatureFix)factory.changeSignatureFix(constructor, Map.of("x", "string"), "void");
    assertEquals(new JSChangeSignatureFix(constructor, null, true, true), overridden);
    assertEquals("void", overridden.getReturnType());
    assertEquals(Map.of("x", "string"), overridden.getParameterTypes());
    assertEquals(new JSChangeSignatureWithDelegationUpdateFix(constructor, constructor, call),
      factory.changeSignatureWithDelegationUpdateFix(constructor, constructor, call));
    assertEquals(new JSCreateArgumentStubsFix(call), factory.createArgumentStubsFix(call));
    assertEquals(new JSInsertCastFix("A", call), factory.jsInsertCastFix("A", call));
    assertEquals(new JSInsertPrimitiveWrapperFix("Number", call), factory.jsInsertPrimitiveWrapperFix("Number", call));
    assertEquals(new JSChangeTypeFix(v, "string", "key"), factory.changeTypeFix(v, "string", "key"));
    // The parameter is made a child of the constructor so that it belongs to a real parameter
    // list.
    final ParameterElement x = new ParameterElement(constructor, "x", null);
    assertEquals(new JSInitializeParameterFix(x, "number"), factory.createInitializeParameterFix(x, "number"));
    assertEquals(new ES6InsertAwaitFix(call, true), factory.createInsertAwaitFix(call, true));
    assertEquals(new ES6MakeFunctionAsyncFix(constructor), factory.createMakeFunctionAsyncFix(constructor));
  }

  @Test
  void createFromUsageFixes() {
    assertEquals(new CreateJSVariableIntentionAction("y", true, false, true), factory.createJSVariableIntentionAction("y", true, false, true));
    assertEquals(new CreateJSParameterIntentionAction(reference, "y"), factory.createJSParameterIntentionAction(reference, "y"));
    // The plain and arrow variants take the same four arguments; only the arrow one sets the fifth
    // component, arrowFunction, to true.
    assertEquals(new CreateJSFunctionIntentionAction("g", true, false, true, false), factory.createJSFunctionIntentionAction("g", true, false, true));
    assertEquals(new CreateJSFunctionIntentionAction("g", true, false, true, true), factory.createJSArrowFunctionIntentionAction("g", true, false, true));
    assertEquals(new CreateJSFunctionFromArgumentIntentionAction("cb", reference, true),
      factory.createJSFunctionFromArgumentIntentionAction("cb", reference, true));
    // The factory takes the class itself and copies its qualified name A and its interface flag
    // false into the fix.
    assertEquals(new CreateInheritanceFix(reference, "A", false), factory.createInheritanceFix(a, reference));
    assertEquals(new ES6CreateClassOrInterfaceFix(reference, true, arguments, null, null),
      factory.createClassOrInterfaceFix(reference, true, arguments, null));
    // The caller passes no type arguments, yet the expected fix holds the <number> list, so the
    // factory finds it next to the reference under their shared generic parent.
    final TypeElement generic = new TypeElement(file, "M<number>");
    final ReferenceElement m = new ReferenceElement(generic, "M");
    final TypeArgumentListElement typeArguments = new TypeArgumentListElement(generic, "<number>");
    assertEquals(new ES6CreateClassOrInterfaceFix(m, false, null, typeArguments, null), factory.createClassOrInterfaceFix(m, false, null, null));
  }

  @Test
  void constructorAndImplementMembersFixesByDialect() {
    assertEquals(new ES6CreateConstructorFix(call, a), factory.createConstructorFix(call, a));
    // Implement-members gives abstractVariant false and passes requiredOnly through as given.
    assertEquals(new TypeScriptImplementAllMembersFix(call, false, true), factory.createImplementMembersFix(call, true));
    // In a .js file the constructor fix is unchanged, but the implement-members fix is null.
    final CallElement jsCall = new CallElement(new JSFileElement("b.js", "g()"), "g()");
    assertEquals(new ES6CreateConstructorFix(jsCall, a), factory.createConstructorFix(jsCall, a));
    assertNull(factory.createImplementMembersFix(jsCall, true));
    // For a file that is not JS, the factory returns one shared placeholder fix: the same instance
    // on each call, with no start element.
    final CallElement textCall = new CallElement(new FileElement("c.txt", "g()"), "g()");
    final var placeholder = (LocalQuickFixAndIntentionActionOnPsiElement)factory.createConstructorFix(textCall, a);
    assertSame(placeholder, factory.createConstructorFix(textCall, a));
    assertNull(placeholder.getStartElement());
    // Asking the placeholder for its text fails instead of returning a label.
    assertThrows(UnsupportedOperationException.class, placeholder::getText);
    assertNull(factory.createImplementMembersFix(textCall, true));
  }

  @Test
  void classMemberFixes() {
    // The two variants differ only in their flags: true/false selects required-only, and the
    // abstract one forces requiredOnly to false.
    assertEquals(new TypeScriptImplementAllMembersFix(a, false, true), factory.typeScriptImplementMembersFix(a, true));
    assertEquals(new TypeScriptImplementAllMembersFix(a, true, false), factory.typeScriptImplementMembersAbstractFix(a));
    final Map<JSMethodToImplement.MethodKey, JSMethodToImplement> methods = Map.of(new JSMethodToImplement.MethodKey(), new JSMethodToImplement());
    assertEquals(new ImplementJSDocMethodsFix("A", methods), factory.implementJSDocMethodsFix("A", methods));
    assertEquals(new AddSuperInvocationFix(constructor, null), factory.addSuperInvocationFix(constructor, null));
    // MakeMethodStaticFix, JSRemoveInitializerQuickFix, RenameReferenceFix and JSRenameFix have no
    // data-class equality, so only their types can be checked.
    assertInstanceOf(MakeMethodStaticFix.class, factory.makeMethodStaticFix());
    final ReferenceListElement implementsList = new ReferenceListElement(a, "implements B");
    assertEquals(new JSReplaceImplementsExtendsKeyword(implementsList), factory.replaceImplementsKeywordByExtendsFix(implementsList));
    assertEquals(new TypeScriptChangeConstructorAccessRightsFix(constructor, AccessType.PRIVATE),
      factory.changeConstructorAccessRightsFix(constructor, AccessType.PRIVATE));
  }

  @Test
  void modifierAndVisibilityFixes() {
    assertEquals(new JSSetElementVisibilityFix(v, AccessType.PROTECTED, "p"), factory.createChangeVisibilityFix(v, AccessType.PROTECTED, "p"));
    assertEquals(new JSInsertModifierFix(v, ModifierType.STATIC), factory.insertModifier(v, ModifierType.STATIC));
    assertEquals(new JSRemoveReadonlyModifierFix(v), factory.removeReadonlyModifierFix(v));
    assertEquals(new AddStaticAndReadonlyModifierFix(v), factory.addStaticAndReadonlyModifier(v));
    final PropertySignatureElement property = new PropertySignatureElement(a, "p: number");
    assertEquals(new MakeTypeScriptFieldReadonlyFix(property), factory.addReadonlyModifierFix(property));
    final VarStatementElement statement = new VarStatementElement(file, "let q = 1;");
    final var convert = (ES6ConvertVarToLetConstQuickFix)factory.convertVarOrLetToConst(statement);
    // The fix keeps the statement it was made for and is forced to its variant.
    assertEquals(statement, convert.getStatement());
    assertTrue(convert.isVariantForced());
  }

  private List<LocalQuickFix> fieldFixes(String prefix, JSFunction function, String name) {
    // Set before the call because the prefix decides the second proposed name: JSRefactoringUtil
    // prepends FIELD_PREFIX, so "_" with x gives _x.
    JSCodeStyleSettings.getInstance().FIELD_PREFIX = prefix;
    final List<LocalQuickFix> fixes = new ArrayList<>();
    factory.addFixesForFields(function, reference, name, fixes);
    return fixes;
  }

  private AssignParameterToFieldAction assign(String fieldToCreate, String fieldToAssign) {
    // The expected action for parameter x in class A; a null fieldToCreate means the field already
    // exists and is only assigned.
    return new AssignParameterToFieldAction(reference, fieldToCreate, fieldToAssign, "x", "A");
  }

  @Test
  void parameterIsAssignedToNewField() {
    // With no prefix there is a single action that both creates and assigns x.
    assertEquals(List.of(assign("x", "x")), fieldFixes("", constructor, "x"));
  }

  @Test
  void fieldPrefixProposesBothNamesUnlessOneExists() {
    // With the "_" prefix, both x and _x are proposed, each created and assigned.
    assertEquals(List.of(assign("x", "x"), assign("_x", "_x")), fieldFixes("_", constructor, "x"));
    // A parameter already named _x gives x as the first proposal; only that first action is
    // checked.
    assertEquals(new AssignParameterToFieldAction(reference, "x", "x", "_x", "A"), fieldFixes("_", constructor, "_x").get(0));
    // Once A declares x, only one action is left, and it assigns the existing x without creating a
    // field.
    new VariableElement(a, "x", null);
    assertEquals(List.of(assign(null, "x")), fieldFixes("_", constructor, "x"));
    // With both x and _x declared, the single action assigns the prefixed _x.
    new VariableElement(a, "_x", null);
    assertEquals(List.of(assign(null, "_x")), fieldFixes("_", constructor, "x"));
  }

  @Test
  void setterGetsOneFieldAndFunctionOutsideClassNone() {
    // A setter named size gets one field named after the setter plus the prefix, _size, not after
    // its parameter, value.
    assertEquals(List.of(new AssignParameterToFieldAction(reference, "_size", "_size", "value", "A")),
      fieldFixes("_", new FunctionElement(a, "size", true), "value"));
    // A function directly under the file is in no class, so no field fixes are proposed.
    assertEquals(List.of(), fieldFixes("", new FunctionElement(file, "g", false), "x"));
  }

  @Test
  void typeMembersAreAddedToTheDeclaredClass() {
    // The literal {z: 1} initializes p, whose type text is A, so its missing member z is to be
    // added to classes named A.
    final ObjectLiteralElement literal = new ObjectLiteralElement(new VariableElement(file, "p", () -> "A"), "{z: 1}");
    assertEquals(List.of(LocalQuickFix.from(new JSAddTypeMembersByLiteralFix(literal, List.of("z"), "A", 0))),
      factory.createAddTypeMembersByLiteralFixes(literal, List.of("z")));
    // After a second class named A is added, there are two fixes, indices 0 and 1, one for each A.
    // Class B does not match the declared type and gets none.
    new ClassElement(file, "A", true);
    new ClassElement(file, "B", false);
    assertEquals(List.of(LocalQuickFix.from(new JSAddTypeMembersByLiteralFix(literal, List.of("z"), "A", 0)),
      LocalQuickFix.from(new JSAddTypeMembersByLiteralFix(literal, List.of("z"), "A", 1))),
      factory.createAddTypeMembersByLiteralFixes(literal, List.of("z")));
  }

  @Test
  void literalOutsideInitializerGetsNoTypeMembersFix() {
    // A literal whose parent is a call rather than a variable's initializer gives an empty list.
    final List<LocalQuickFix> fixes = factory.createAddTypeMembersByLiteralFixes(new ObjectLiteralElement(call, "{}"), List.of("z"));
    assertEquals(List.of(), fixes);
    // The empty list returned is immutable, so callers cannot add to it.
    assertThrows(UnsupportedOperationException.class, () -> fixes.add(factory.renameFix()));
  }

  private String applyUseStrict(boolean doubleQuotes, boolean semicolon) {
    // Both settings are read when the fix runs, so they are set before invoking it.
    JSCodeStyleSettings.getInstance().USE_DOUBLE_QUOTES = doubleQuotes;
    JSCodeStyleSettings.getInstance().USE_SEMICOLON_AFTER_STATEMENT = semicolon;
    // Each run gets a new project, so the document it returns is read fresh for this file.
    final Project project = new Project();
    final LocalQuickFixOnPsiElement fix = (LocalQuickFixOnPsiElement)factory.insertUseStrict(constructor);
    assertEquals("Add the \"use strict\" directive", fix.getText());
    fix.invoke(project, file, constructor, constructor);
    return PsiDocumentManager.getInstance(project).getDocument(file).getText();
  }

  @Test
  void useStrictIsInsertedInFrontOfTheElementInTheCodeStyle() {
    // The directive is inserted at the constructor's start offset, after its existing indent,
    // followed by a newline; the constructor moves to the next line with no indent.
    assertEquals("class A {\n  \"use strict\";\nconstructor(x) {}\n}\nf(1);\n", applyUseStrict(true, true));
    // With single quotes and no semicolon, the same position gets 'use strict' with no terminator.
    assertEquals("class A {\n  'use strict'\nconstructor(x) {}\n}\nf(1);\n", applyUseStrict(false, false));
  }

  @Test
  void cleanUpFixes() {
    assertEquals(new RemoveUnusedAssignmentFix(v, true), factory.removeUnusedAssignmentFix(v, true));
    // The title key and the actuallyRemove flag false pass through unchanged, with call and v as
    // the start and end.
    assertEquals(new RemoveASTNodeFix("key", false, call, v), factory.removeASTNodeFix("key", false, call, v));
    assertEquals(new JSRemoveElementLocalQuickFix("Remove"), factory.removeElementLocalQuickFix("Remove"));
    assertInstanceOf(JSRemoveInitializerQuickFix.class, factory.removeInitializerFix());
    assertEquals(new JSMoveToScopeStartIntentionAction(true), factory.jsMoveToScopeStartIntentionAction(true));
    assertEquals(new JSJoinDeclarationAndAssignmentFix(v, reference), factory.createJoinDeclarationAndAssignmentFix(v, reference));
    assertInstanceOf(RenameReferenceFix.class, factory.renameReferenceFix());
    assertInstanceOf(JSRenameFix.class, factory.renameFix());
    assertInstanceOf(JSReplaceForEachWithForOfFix.class, factory.createForEachToForOfFix());
  }

  @Test
  void joiningAcrossFilesLogsAnErrorAndGivesNoFix() {
    // The logger is found by the factory's class name, and a handler writing to memory captures
    // what it logs.
    final Logger log = Logger.getLogger(JSFixFactoryImpl.class.getName());
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
    log.addHandler(handler);
    try {
      assertNull(factory.createJoinDeclarationAndAssignmentFix(v, new ReferenceElement(new JSFileElement("b.ts", "v"), "v")));
    }
    finally {
      // The handler is removed in finally so that it is not left attached to the logger when the
      // assertion fails.
      log.removeHandler(handler);
    }
    // StreamHandler buffers its output, so without the flush the captured text could be empty.
    handler.flush();
    // SimpleFormatter prefixes the level. The message names both elements, and the captured text
    // doubles as the failure message.
    assertTrue(out.toString().contains("SEVERE: Must not be in different files: VariableElement(v), ReferenceElement(v)"), out.toString());
  }

  @Test
  void typeScriptGenericsAndConfigFixes() {
    final TypeElement type = new TypeElement(file, "M<number>");
    assertEquals(new TypeScriptWrapWithGenericTypeFix("Promise", type), factory.createWrapWithGenericTypeFix("Promise", type));
    assertEquals(new TypeScriptAddGenericArgumentsFix(type), factory.addGenericArgumentFix(type));
    assertEquals(new TypeScriptRemoveGenericArgumentsFix(type), factory.removeGenericArgumentFix(type));
    assertEquals(List.of(new TypeScriptAddFileToConfigFix(reference, file)), factory.typeScriptConfigFixes(reference, file));
    // The validator is cached, so repeated calls return the same instance.
    assertSame(factory.typeScriptReferencePathValidator(), factory.typeScriptReferencePathValidator());
    assertInstanceOf(DownloadLibraryQuickFix.class, factory.downloadLibraryQuickFix());
  }

  @Test
  void smartCastTextIsShownWithoutQuickDocOnHover() {
    // Smart cast text is shown only when quick doc on mouse hover is off; the test sets the option
    // both ways so that it does not depend on an earlier value.
    EditorSettingsExternalizable.getInstance().setShowQuickDocOnMouseOverElement(true);
    assertFalse(factory.isShowSmartCastText());
    EditorSettingsExternalizable.getInstance().setShowQuickDocOnMouseOverElement(false);
    assertTrue(factory.isShowSmartCastText());
  }

  @Test
  void nullArgumentNamesParameterAndMethod() {
    // The message names the parameter and the method, giving the class in slash-separated form.
    assertEquals("Argument for @NotNull parameter 'callExpression' of com/intellij/lang/javascript/highlighting/JSFixFactoryImpl.createArgumentStubsFix must not be null",
      assertThrows(IllegalArgumentException.class, () -> factory.createArgumentStubsFix(null)).getMessage());
    final LocalQuickFixOnPsiElement useStrict = (LocalQuickFixOnPsiElement)factory.insertUseStrict(constructor);
    // The use-strict fix is an anonymous class nested in the factory, so its name carries $1.
    assertEquals("Argument for @NotNull parameter 'psiFile' of com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$1.invoke must not be null",
      assertThrows(IllegalArgumentException.class, () -> useStrict.invoke(new Project(), null, v, v)).getMessage());
    final var placeholder = (LocalQuickFixAndIntentionActionOnPsiElement)factory.createConstructorFix(new CallElement(new FileElement("c.txt", ""), ""), a);
    // A null editor is accepted, but the null end element fails, so the message names endElement.
    assertEquals("Argument for @NotNull parameter 'endElement' of com/intellij/lang/javascript/highlighting/JSFixFactoryImpl$2.invoke must not be null",
      assertThrows(IllegalArgumentException.class, () -> placeholder.invoke(new Project(), file, null, v, null)).getMessage());
  }
}
