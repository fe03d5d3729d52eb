// Stand-in for the host IDE's API: hands out one document per file of a project, holding the file's text.
package com.intellij.psi;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PsiDocumentManager {
  private static final Map<Project, PsiDocumentManager> INSTANCES = new HashMap<>();
  private final Map<PsiFile, Document> myDocuments = new HashMap<>();

  public static PsiDocumentManager getInstance(@NotNull Project project) {
    return INSTANCES.computeIfAbsent(project, p -> new PsiDocumentManager());
  }

  public Document getDocument(@NotNull PsiFile file) {
    return myDocuments.computeIfAbsent(file, f -> new Document(f.getText()));
  }
}
