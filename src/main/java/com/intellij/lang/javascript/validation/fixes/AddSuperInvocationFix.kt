/*
 * Intention holding a function and a super constructor for adding a super call; either may be
 * null.
 */
package com.intellij.lang.javascript.validation.fixes

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.lang.javascript.psi.JSFunction

data class AddSuperInvocationFix(val function: JSFunction?, val superConstructor: JSFunction?) : IntentionAction
