/*
 * Abstract base for fixes that serve both as a local quick fix and as an intention.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInspection.LocalQuickFix

abstract class FixAndIntentionAction : LocalQuickFix, IntentionAction
