/*
 * Answers yes/no questions for JavaScript validation from PSI elements and resolve results,
 * keeping no state. One check decides whether an element is a module import reference: it looks at
 * literal arguments of require, define and import-phase calls, dynamic import calls, TypeScript
 * module names, module references, and import/export declarations. Other checks read the first or
 * only resolve result to spot inaccessible private or protected members or argument type
 * mismatches. One decides whether a reference's qualifier lacks a usable type.
 */
package com.intellij.lang.javascript.validation

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.javascript.JSModuleBaseReference
import com.intellij.lang.ecmascript6.psi.ES6FromClause
import com.intellij.lang.ecmascript6.psi.ES6ImportCall
import com.intellij.lang.ecmascript6.psi.ES6ImportExportDeclaration
import com.intellij.lang.javascript.psi.JSArgumentList
import com.intellij.lang.javascript.psi.JSCallExpression
import com.intellij.lang.javascript.psi.JSElement
import com.intellij.lang.javascript.psi.JSLiteralExpression
import com.intellij.lang.javascript.psi.JSReferenceExpression
import com.intellij.lang.javascript.psi.ecma6.TypeScriptModule
import com.intellij.lang.javascript.psi.resolve.JSResolveResult
import com.intellij.lang.javascript.psi.resolve.JSResolveResult.ProblemKind
import com.intellij.lang.javascript.psi.resolve.JSResolveUtil
import com.intellij.lang.javascript.psi.types.JSAnyType
import com.intellij.lang.javascript.psi.types.evaluable.JSCustomElementType
import com.intellij.psi.PsiElement
import com.intellij.psi.ResolveResult

object JSValidationUtils {

  @JvmStatic
  fun hasImportReferences(element: PsiElement): Boolean {
    // For a literal, its context decides. A TypeScript module answers by identity alone, while a
    // call argument that is not require, define or import-phase falls through to the general
    // checks below.
    if (element is JSLiteralExpression) {
      val context = element.context
      if (context is JSArgumentList) {
        val callExpression = context.context
        if ((callExpression is JSCallExpression) &&
            (callExpression.isRequireCall() || callExpression.isDefineCall() || callExpression.isImportPhaseCall())) {
          return true
        }
      }
      else if (context is ES6ImportCall) {
        return true
      }
      else if (context is TypeScriptModule) {
        return context.getIdentifyingElement() === element
      }
    }
    // Import/export declarations qualify only when they have no from clause, while a from clause
    // always qualifies.
    return element.getReferences().any { it is JSModuleBaseReference } ||
           element is ES6ImportExportDeclaration && element.getFromClause() == null ||
           element is ES6FromClause
  }

  @JvmStatic
  fun isSymbolNotAccessible(resolveResults: Array<ResolveResult>): Boolean {
    if (resolveResults.isEmpty()) {
      return false
    }
    // Only the first result is inspected and later results are ignored, so the order of the array
    // matters.
    val singleResolveResult = resolveResults.get(0)
    if (singleResolveResult !is JSResolveResult) {
      return false
    }
    val resolveProblemKind = singleResolveResult.getResolveProblemKind()
    return resolveProblemKind === ProblemKind.JS_PRIVATE_MEMBER_IS_NOT_ACCESSIBLE ||
           resolveProblemKind === ProblemKind.JS_PROTECTED_MEMBER_IS_NOT_ACCESSIBLE
  }

  @JvmStatic
  fun isUntypedQualifier(node: JSReferenceExpression,
                         checkUntypedQualifier: Boolean): Boolean {
    val qualifier = node.getQualifier() as? JSReferenceExpression
    if (qualifier == null) {
      return false
    }
    val jsType = JSResolveUtil.getExpressionJSType(qualifier)
    if (jsType is JSCustomElementType && PluginManagerCore.isDisabled(PluginManagerCore.ULTIMATE_PLUGIN_ID)) {
      // treat custom element type as untyped if ultimate plugin is disabled
      return true
    }
    // A known type other than any means the qualifier is typed. A null type or JSAnyType goes on
    // to the checks below.
    if (jsType != null && jsType !is JSAnyType) {
      return false
    }
    // When checkUntypedQualifier is true, an untyped qualifier still yields false; only false goes
    // on to resolving.
    if (checkUntypedQualifier) {
      return false
    }
    val qualifierResults = qualifier.multiResolve(false)
    // Every resolved target must be a JSElement. With no resolve results, all() is true, so an
    // unresolved qualifier counts as untyped.
    return qualifierResults.all { result -> result.element is JSElement }
  }

  // Returns the element of a single result whose resolve problem is an argument types mismatch
  @JvmStatic
  fun reportIncompleteAsArgumentTypesMismatch(resolveResults: Array<ResolveResult>): PsiElement? {
    // Yields null unless there is exactly one result and it is a JSResolveResult. For example, two
    // results give null even if both mismatch.
    val resolveResult = resolveResults.singleOrNull() as? JSResolveResult ?: return null
    return if (resolveResult.resolveProblemKind === ProblemKind.ARGUMENT_TYPES_MISMATCH) {
      resolveResults[0].element
    }
    else null
  }
}
