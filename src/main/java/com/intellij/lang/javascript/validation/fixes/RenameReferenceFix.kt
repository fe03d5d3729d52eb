/*
 * Stateless quick fix; as a plain class, its instances compare by identity.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInspection.LocalQuickFix

class RenameReferenceFix : LocalQuickFix
