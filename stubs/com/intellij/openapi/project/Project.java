// Stand-in for the host IDE's API: an open project.
package com.intellij.openapi.project;

public final class Project {
}
