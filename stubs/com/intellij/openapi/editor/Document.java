// Stand-in for the host IDE's API: the editable text of a file.
package com.intellij.openapi.editor;

import org.jetbrains.annotations.NotNull;

public final class Document {
  private final StringBuilder myText;

  public Document(@NotNull CharSequence text) {
    myText = new StringBuilder(text);
  }

  public @NotNull String getText() {
    return myText.toString();
  }

  public void insertString(int offset, @NotNull CharSequence s) {
    myText.insert(offset, s);
  }
}
