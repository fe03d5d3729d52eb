// Stand-in for the host IDE's API: the editor settings, of which only the quick documentation on mouse hover is held.
package com.intellij.openapi.editor.ex;

public final class EditorSettingsExternalizable {
  private static final EditorSettingsExternalizable INSTANCE = new EditorSettingsExternalizable();
  private boolean myShowQuickDocOnMouseOverElement = true;

  public static EditorSettingsExternalizable getInstance() {
    return INSTANCE;
  }

  public boolean isShowQuickDocOnMouseOverElement() {
    return myShowQuickDocOnMouseOverElement;
  }

  public void setShowQuickDocOnMouseOverElement(boolean show) {
    myShowQuickDocOnMouseOverElement = show;
  }
}
