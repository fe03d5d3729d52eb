// Stand-in for the host IDE's API: an open editor.
package com.intellij.openapi.editor;

public interface Editor {
}
