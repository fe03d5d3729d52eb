/*
 * Obtains the registered JavaScript fix factory, builds two small element trees that mirror a
 * TypeScript file and a JavaScript file, calls factory methods with elements from those trees, and
 * prints each result through show. The elements are made once and reused by many jobs. Some steps
 * change shared global settings (the code style's field prefix, quick documentation on hover), and
 * those changes stay in force for the rest of the run, so the order of steps matters. The "use
 * strict" job applies its fix and prints the document text before and after. The run ends with a
 * null argument and static validation checks.
 */
import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.LocalQuickFixOnPsiElement;
import com.intellij.javascript.JSModuleBaseReference;
import com.intellij.lang.javascript.formatter.JSCodeStyleSettings;
import com.intellij.lang.javascript.highlighting.JSFixFactory;
import com.intellij.lang.javascript.highlighting.JSMethodToImplement;
import com.intellij.lang.javascript.psi.ecmal4.JSAttributeList;
import com.intellij.lang.javascript.psi.impl.StandInPsi.*;
import com.intellij.lang.javascript.psi.resolve.JSResolveResult;
import com.intellij.lang.javascript.psi.resolve.JSResolveResult.ProblemKind;
import com.intellij.lang.javascript.validation.JSValidationUtils;
import com.intellij.lang.javascript.validation.fixes.JSChangeSignatureFix;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.ex.EditorSettingsExternalizable;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.ResolveResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Does the host's part: starts the plug-in's fix factory, builds a small tree, runs each job on it and prints what comes back. */
public final class JSFixFactoryExample {
  public static void main(String[] args) {
    // getInstance asks the service manager on each call, so the class name printed next shows
    // which implementation the host registered.
    final JSFixFactory factory = JSFixFactory.getInstance();
    show("factory", factory.getClass().getName());

    // Each element below is created with its enclosing element as the first argument, so the
    // nesting of these calls follows the nesting of this source text.
    final JSFileElement ts = new JSFileElement("point.ts", """
      interface Shape { area: number }
      class Point implements Shape {
        constructor(x: number) {}
      }
      const p: Point = {x: 1, z: 2};
      let q = new Point(1);
      let m: Matrix<number>;
      declare module "geometry" {}
      """);
    // Shape is built with true and Point with false, matching interface Shape and class Point in
    // the text above.
    final ClassElement shape = new ClassElement(ts, "Shape", true);
    final PropertySignatureElement area = new PropertySignatureElement(shape, "area: number");
    final ClassElement point = new ClassElement(ts, "Point", false);
    final ReferenceListElement implementsList = new ReferenceListElement(point, "implements Shape");
    final FunctionElement constructor = new FunctionElement(point, "constructor", false);
    // The lambda returns the type text written for x in the source, here number.
    final ParameterElement x = new ParameterElement(constructor, "x", () -> "number");
    final VariableElement p = new VariableElement(ts, "p", () -> "Point");
    final ObjectLiteralElement literal = new ObjectLiteralElement(p, "{x: 1, z: 2}");
    final VarStatementElement letQ = new VarStatementElement(ts, "let q = new Point(1);");
    final CallElement newPoint = new CallElement(letQ, "new Point(1)");
    // The resolve result ties this reference to point with no problem kind, so jobs that take
    // pointReference can reach the Point class from it.
    final ReferenceElement pointReference = new ReferenceElement(newPoint, "Point", new JSResolveResult(point, null));
    final ArgumentListElement arguments = new ArgumentListElement(newPoint, "(1)");
    final LiteralElement one = new LiteralElement(arguments, "1");
    final TypeElement matrixType = new TypeElement(ts, "Matrix<number>");
    final ReferenceElement matrix = new ReferenceElement(matrixType, "Matrix");
    // The list gets matrixType as its parent and is kept in no variable, so later generic-argument
    // jobs reach it only through matrixType.
    new TypeArgumentListElement(matrixType, "<number>");
    // The module's name literal is later passed to typeScriptConfigFixes and to
    // hasImportReferences.
    final LiteralElement geometry = new LiteralElement(new ModuleElement(ts, "declare module \"geometry\" {}"), "\"geometry\"");

    final JSFileElement js = new JSFileElement("app.js", """
      import {run} from "./lib";
      const lib = require("./lib");
      lib.run();
      """);
    new FromClauseElement(new ImportDeclarationElement(js, "import {run} from \"./lib\";"), "from \"./lib\"");
    // Null is passed instead of a type lambda because const lib has no type annotation in the
    // text.
    final VariableElement lib = new VariableElement(js, "lib", null);
    final CallElement require = new CallElement(lib, "require(\"./lib\")");
    new ReferenceElement(require, "require");
    // This is the only literal built with a JSModuleBaseReference; the validation section checks
    // it with hasImportReferences next to geometry and one, which have none.
    final LiteralElement libName = new LiteralElement(new ArgumentListElement(require, "(\"./lib\")"), "\"./lib\"", new JSModuleBaseReference());
    final CallElement runCall = new CallElement(js, "lib.run()");
    final ReferenceElement run = new ReferenceElement(runCall, "lib.run");
    // libReference resolves to the lib variable and serves as the qualifier for the
    // function-from-argument job and as the reference for the join-declaration jobs.
    final ReferenceElement libReference = new ReferenceElement(run, "lib", new JSResolveResult(lib, null));

    System.out.println("-- signature and argument fixes");
    show("changeSignatureFix", factory.changeSignatureFix(constructor, arguments));
    // The cast is needed because this overload is declared to return LocalQuickFix; it fails with
    // ClassCastException if the registered factory returns another type. The map gives x the type
    // string, and the next line prints the overrides back.
    final JSChangeSignatureFix overridden = (JSChangeSignatureFix)factory.changeSignatureFix(constructor, Map.of("x", "string"), "void");
    show("changeSignatureFix with overrides", overridden + " returnType=" + overridden.getReturnType() + " parameterTypes=" + overridden.getParameterTypes());
    show("changeSignatureWithDelegationUpdateFix", factory.changeSignatureWithDelegationUpdateFix(constructor, constructor, newPoint));
    show("createArgumentStubsFix", factory.createArgumentStubsFix(newPoint));
    show("jsInsertCastFix", factory.jsInsertCastFix("Point", pointReference));
    show("jsInsertPrimitiveWrapperFix", factory.jsInsertPrimitiveWrapperFix("Number", one));
    show("changeTypeFix", factory.changeTypeFix(p, "Shape", "change.type"));
    show("createInitializeParameterFix", factory.createInitializeParameterFix(x, "number"));
    show("createInsertAwaitFix", factory.createInsertAwaitFix(runCall, true));
    show("createMakeFunctionAsyncFix", factory.createMakeFunctionAsyncFix(constructor));

    System.out.println("-- create from usage");
    show("createJSVariableIntentionAction", factory.createJSVariableIntentionAction("y", true, false, false));
    show("createJSParameterIntentionAction", factory.createJSParameterIntentionAction(pointReference, "y"));
    show("createJSFunctionIntentionAction", factory.createJSFunctionIntentionAction("f", true, false, false));
    show("createJSArrowFunctionIntentionAction", factory.createJSArrowFunctionIntentionAction("f", true, false, false));
    show("createJSFunctionFromArgumentIntentionAction", factory.createJSFunctionFromArgumentIntentionAction("cb", libReference, false));
    show("createClassOrInterfaceFix", factory.createClassOrInterfaceFix(matrix, false, null, null));
    show("createConstructorFix", factory.createConstructorFix(newPoint, point));
    show("createInheritanceFix", factory.createInheritanceFix(shape, point));

    System.out.println("-- class members");
    // The same job runs on a reference from each file, so the two output lines can be compared
    // across the two dialects.
    show("createImplementMembersFix in point.ts", factory.createImplementMembersFix(pointReference, true));
    show("createImplementMembersFix in app.js", factory.createImplementMembersFix(run, true));
    show("typeScriptImplementMembersFix", factory.typeScriptImplementMembersFix(point, true));
    show("typeScriptImplementMembersAbstractFix", factory.typeScriptImplementMembersAbstractFix(point));
    show("implementJSDocMethodsFix", factory.implementJSDocMethodsFix("Point", Map.of(new JSMethodToImplement.MethodKey(), new JSMethodToImplement())));
    show("addSuperInvocationFix", factory.addSuperInvocationFix(constructor, null));
    show("makeMethodStaticFix", factory.makeMethodStaticFix());
    show("replaceImplementsKeywordByExtendsFix", factory.replaceImplementsKeywordByExtendsFix(implementsList));
    show("changeConstructorAccessRightsFix", factory.changeConstructorAccessRightsFix(constructor, JSAttributeList.AccessType.PRIVATE));

    System.out.println("-- modifiers and visibility");
    show("createChangeVisibilityFix", factory.createChangeVisibilityFix(point, JSAttributeList.AccessType.PUBLIC, null));
    show("insertModifier", factory.insertModifier(p, JSAttributeList.ModifierType.READONLY));
    show("removeReadonlyModifierFix", factory.removeReadonlyModifierFix(p));
    show("addStaticAndReadonlyModifier", factory.addStaticAndReadonlyModifier(p));
    show("addReadonlyModifierFix", factory.addReadonlyModifierFix(area));
    show("convertVarOrLetToConst", factory.convertVarOrLetToConst(letQ));

    System.out.println("-- assign a parameter to a field");
    // addFixesForFields returns nothing and appends to the caller's list, so the list is created
    // here and cleared before the second call to keep the two outputs apart.
    final List<LocalQuickFix> fieldFixes = new ArrayList<>();
    factory.addFixesForFields(constructor, x, "x", fieldFixes);
    show("addFixesForFields", fieldFixes);
    // The code style object is a single shared instance, so this prefix stays set for every later
    // step; JSFormatterUtil.transformVarNameToAccessorName reads the same field and would turn
    // "_x" into "x".
    JSCodeStyleSettings.getInstance().FIELD_PREFIX = "_";
    fieldFixes.clear();
    factory.addFixesForFields(constructor, x, "x", fieldFixes);
    show("addFixesForFields with field prefix _", fieldFixes);

    System.out.println("-- add type members from an object literal");
    show("createAddTypeMembersByLiteralFixes", factory.createAddTypeMembersByLiteralFixes(literal, List.of("z")));

    System.out.println("-- insert \"use strict\"");
    final Project project = new Project();
    // The document is fetched once, before the fix runs, so the same object can print the text
    // both before and after invoke.
    final Document document = PsiDocumentManager.getInstance(project).getDocument(js);
    // The factory declares LocalQuickFix as the return type; the cast gives access to getText,
    // getStartElement and invoke.
    final LocalQuickFixOnPsiElement useStrict = (LocalQuickFixOnPsiElement)factory.insertUseStrict(js);
    show("insertUseStrict", useStrict.getText());
    System.out.print("before:\n" + document.getText());
    // The start element is passed as both start and end, so the fix covers a single element.
    useStrict.invoke(project, js, useStrict.getStartElement(), useStrict.getStartElement());
    System.out.print("after:\n" + document.getText());

    System.out.println("-- clean-up");
    show("removeUnusedAssignmentFix", factory.removeUnusedAssignmentFix(p, false));
    show("removeASTNodeFix", factory.removeASTNodeFix("js.strict.mode.inspection.fix", true, letQ, letQ));
    show("removeElementLocalQuickFix", factory.removeElementLocalQuickFix("Remove element"));
    show("removeInitializerFix", factory.removeInitializerFix());
    show("jsMoveToScopeStartIntentionAction", factory.jsMoveToScopeStartIntentionAction(true));
    show("createJoinDeclarationAndAssignmentFix", factory.createJoinDeclarationAndAssignmentFix(lib, libReference));
    // p belongs to point.ts while libReference belongs to app.js. The method's result is nullable,
    // and show prints "null" for a null result.
    show("createJoinDeclarationAndAssignmentFix across files", factory.createJoinDeclarationAndAssignmentFix(p, libReference));
    show("renameReferenceFix", factory.renameReferenceFix());
    show("renameFix", factory.renameFix());
    show("createForEachToForOfFix", factory.createForEachToForOfFix());

    System.out.println("-- TypeScript generics and config");
    show("createWrapWithGenericTypeFix", factory.createWrapWithGenericTypeFix("Promise", matrixType));
    show("addGenericArgumentFix", factory.addGenericArgumentFix(matrixType));
    show("removeGenericArgumentFix", factory.removeGenericArgumentFix(matrixType));
    show("typeScriptConfigFixes", factory.typeScriptConfigFixes(geometry, ts));
    show("typeScriptReferencePathValidator", factory.typeScriptReferencePathValidator());
    show("downloadLibraryQuickFix", factory.downloadLibraryQuickFix());

    System.out.println("-- smart cast text and quick documentation on mouse hover");
    show("isShowSmartCastText, quick doc on hover", factory.isShowSmartCastText());
    // The setting is switched off between the two isShowSmartCastText calls so the two output
    // lines can be compared; it stays off afterwards.
    EditorSettingsExternalizable.getInstance().setShowQuickDocOnMouseOverElement(false);
    show("isShowSmartCastText, no quick doc on hover", factory.isShowSmartCastText());

    System.out.println("-- a null argument");
    // Only IllegalArgumentException is caught: any other exception ends main, and if the call
    // returns normally nothing is printed for this job.
    try {
      factory.createArgumentStubsFix(null);
    }
    catch (IllegalArgumentException e) {
      show("createArgumentStubsFix(null)", e);
    }

    System.out.println("-- validation checks");
    // Each label includes the literal's string form, so the output names which of the three
    // literals was checked.
    show("hasImportReferences " + libName, JSValidationUtils.hasImportReferences(libName));
    show("hasImportReferences " + geometry, JSValidationUtils.hasImportReferences(geometry));
    show("hasImportReferences " + one, JSValidationUtils.hasImportReferences(one));
    // A single resolve result that carries the private-member problem kind.
    show("isSymbolNotAccessible, private member",
         JSValidationUtils.isSymbolNotAccessible(new ResolveResult[]{new JSResolveResult(x, ProblemKind.JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE)}));
    show("isUntypedQualifier " + run, JSValidationUtils.isUntypedQualifier(run, false));
    show("reportIncompleteAsArgumentTypesMismatch", JSValidationUtils.reportIncompleteAsArgumentTypesMismatch(
      new ResolveResult[]{new JSResolveResult(constructor, ProblemKind.ARGUMENT_TYPES_MISMATCH)}));
  }

  /**
   * Prints one line as "job: result".
   */
  private static void show(String job, Object result) {
    // A fix that carries no values is shown by its class name alone.
    final String text = String.valueOf(result);
    // String.valueOf uses toString, and Object's default form is the full class name, "@" and a
    // hash. When the text starts that way, the simple name is printed instead. For example, a
    // class without its own toString prints as "DownloadLibraryQuickFix" rather than its full name
    // followed by "@1b6d3586". Data classes keep their field listing, and null prints as "null".
    System.out.println(job + ": " + (result != null && text.startsWith(result.getClass().getName() + "@") ? result.getClass().getSimpleName() : text));
  }
}
