// Stand-in for the language's parser output: PSI elements built by hand from plain values. Each element
// adds itself to its parent's children; derived parts (a call's callee, a reference's qualifier) are the
// first child of their kind, and an element's offset is where its text first appears in its file.
package com.intellij.lang.javascript.psi.impl;

import com.intellij.lang.ecmascript6.psi.ES6FromClause;
import com.intellij.lang.ecmascript6.psi.ES6ImportCall;
import com.intellij.lang.ecmascript6.psi.ES6ImportExportDeclaration;
import com.intellij.lang.javascript.psi.*;
import com.intellij.lang.javascript.psi.ecma6.*;
import com.intellij.lang.javascript.psi.ecmal4.JSClass;
import com.intellij.lang.javascript.psi.ecmal4.JSReferenceList;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReference;
import com.intellij.psi.ResolveResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StandInPsi {
  /** An element of no JavaScript kind. */
  public static class Element implements PsiElement {
    private final PsiElement myParent;
    private final String myText;
    private final PsiReference[] myReferences;
    private final List<PsiElement> myChildren = new ArrayList<>();

    public Element(@Nullable PsiElement parent, @NotNull String text, PsiReference @NotNull ... references) {
      myParent = parent;
      myText = text;
      myReferences = references;
      if (parent instanceof Element element) element.myChildren.add(this);
    }

    @Override public PsiElement getParent() { return myParent; }
    @Override public PsiElement getContext() { return myParent; }
    @Override public PsiFile getContainingFile() { return myParent == null ? null : myParent.getContainingFile(); }
    @Override public String getText() { return myText; }
    /**
     * The offset is the first place the element's text occurs in its file, so two elements with
     * equal text get the same offset, unlike the platform, which gives each element its own
     * position in the tree.
     */
    @Override public int getTextOffset() { return getContainingFile().getText().indexOf(myText); }
    @Override public PsiElement[] getChildren() { return myChildren.toArray(PsiElement[]::new); }
    @Override public PsiReference[] getReferences() { return myReferences; }
    /**
     * The name is the element's whole text, so a class, function or variable must be built with
     * only its name as text, unlike the platform, where a declaration's text covers the whole
     * declaration and the name is one part of it.
     */
    public String getName() { return myText; }
    @Override public String toString() { return getClass().getSimpleName() + "(" + myText + ")"; }

    <T> @Nullable T child(@NotNull Class<T> type) {
      return myChildren.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
  }

  public static class FileElement extends Element implements PsiFile {
    private final String myName;

    public FileElement(@NotNull String name, @NotNull String text) { super(null, text); myName = name; }
    @Override public PsiFile getContainingFile() { return this; }
    @Override public String getName() { return myName; }
    @Override public String toString() { return "FileElement(" + myName + ")"; }
  }

  public static class JSFileElement extends FileElement implements JSExecutionScope {
    public JSFileElement(@NotNull String name, @NotNull String text) { super(name, text); }
  }

  public static class ClassElement extends Element implements JSClass {
    private final boolean myInterface;

    public ClassElement(PsiElement parent, String name, boolean isInterface) { super(parent, name); myInterface = isInterface; }
    /**
     * Gives the bare name with no enclosing namespace or module prefix, where the platform's
     * qualified name includes it.
     */
    @Override public String getQualifiedName() { return getName(); }
    @Override public boolean isInterface() { return myInterface; }

    @Override
    public JSVariable findFieldByName(String name) {
      for (PsiElement child : getChildren()) {
        if (child instanceof JSVariable field && field.getName().equals(name)) return field;
      }
      return null;
    }
  }

  public static class FunctionElement extends Element implements JSFunction {
    private final boolean mySetter;

    public FunctionElement(PsiElement parent, String name, boolean setter) { super(parent, name); mySetter = setter; }
    @Override public boolean isSetProperty() { return mySetter; }
  }

  public static class VariableElement extends Element implements JSVariable {
    private final JSType myType;

    public VariableElement(PsiElement parent, String name, @Nullable JSType declaredType) { super(parent, name); myType = declaredType; }
    @Override public JSType getJSType() { return myType; }
  }

  public static class ParameterElement extends VariableElement implements JSParameterListElement {
    public ParameterElement(PsiElement parent, String name, @Nullable JSType declaredType) { super(parent, name, declaredType); }
  }

  public static class ReferenceElement extends Element implements JSReferenceExpression {
    private final ResolveResult[] myResults;

    public ReferenceElement(PsiElement parent, String text, ResolveResult... results) { super(parent, text); myResults = results; }
    @Override public JSExpression getQualifier() { return child(JSExpression.class); }
    /**
     * The incompleteCode flag is ignored and the results fixed at construction come back every
     * time, whereas the platform resolves the reference against the code.
     */
    @Override public ResolveResult[] multiResolve(boolean incompleteCode) { return myResults; }
  }

  public static class CallElement extends Element implements JSCallExpression {
    public CallElement(PsiElement parent, String text) { super(parent, text); }
    @Override public JSExpression getMethodExpression() { return child(JSExpression.class); }
  }

  public static class LiteralElement extends Element implements JSLiteralExpression {
    public LiteralElement(PsiElement parent, String text, PsiReference... references) { super(parent, text, references); }
  }

  public static class ObjectLiteralElement extends Element implements JSObjectLiteralExpression {
    public ObjectLiteralElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class ArgumentListElement extends Element implements JSArgumentList {
    public ArgumentListElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class VarStatementElement extends Element implements JSVarStatement {
    public VarStatementElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class ReferenceListElement extends Element implements JSReferenceList {
    public ReferenceListElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class PropertySignatureElement extends Element implements TypeScriptPropertySignature {
    public PropertySignatureElement(PsiElement parent, String text) { super(parent, text); }
  }

  /** A type reference, with its type arguments if it has any. */
  public static class TypeElement extends Element implements TypeScriptType, TypeScriptTypeArgumentsListOwner {
    public TypeElement(PsiElement parent, String text) { super(parent, text); }
    @Override public TypeScriptTypeArgumentList getTypeArgumentList() { return child(TypeScriptTypeArgumentList.class); }
  }

  public static class TypeArgumentListElement extends Element implements TypeScriptTypeArgumentList {
    public TypeArgumentListElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class ModuleElement extends Element implements TypeScriptModule {
    public ModuleElement(PsiElement parent, String text) { super(parent, text); }
    @Override public PsiElement getIdentifyingElement() { return child(PsiElement.class); }
  }

  public static class ImportDeclarationElement extends Element implements ES6ImportExportDeclaration {
    public ImportDeclarationElement(PsiElement parent, String text) { super(parent, text); }
    @Override public ES6FromClause getFromClause() { return child(ES6FromClause.class); }
  }

  public static class FromClauseElement extends Element implements ES6FromClause {
    public FromClauseElement(PsiElement parent, String text) { super(parent, text); }
  }

  public static class ImportCallElement extends Element implements ES6ImportCall {
    public ImportCallElement(PsiElement parent, String text) { super(parent, text); }
  }
}
