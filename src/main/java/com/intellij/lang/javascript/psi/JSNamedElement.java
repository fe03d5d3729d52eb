/*
 * An element with a name; getName carries no nullness annotation.
 */
package com.intellij.lang.javascript.psi;

public interface JSNamedElement extends JSElement {
  String getName();
}
