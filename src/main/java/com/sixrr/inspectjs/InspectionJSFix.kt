/*
 * Abstract local quick fix that other fix classes extend.
 */
package com.sixrr.inspectjs

import com.intellij.codeInspection.LocalQuickFix

abstract class InspectionJSFix : LocalQuickFix
