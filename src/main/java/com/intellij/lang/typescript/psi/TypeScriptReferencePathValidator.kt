/*
 * Marker interface with no members.
 */
package com.intellij.lang.typescript.psi

interface TypeScriptReferencePathValidator
