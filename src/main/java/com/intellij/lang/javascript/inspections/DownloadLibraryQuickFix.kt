/*
 * A quick fix with no state; show prints its simple class name.
 */
package com.intellij.lang.javascript.inspections

import com.intellij.codeInspection.LocalQuickFix

class DownloadLibraryQuickFix : LocalQuickFix
