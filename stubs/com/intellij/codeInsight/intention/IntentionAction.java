// Stand-in for the host IDE's API: an action offered in the editor.
package com.intellij.codeInsight.intention;

public interface IntentionAction {
}
