/*
 * Attribute list element, plus the access levels and modifiers that the visibility and modifier
 * fixes carry.
 */
package com.intellij.lang.javascript.psi.ecmal4;

import com.intellij.lang.javascript.psi.JSElement;

public interface JSAttributeList extends JSElement {
  enum AccessType { PUBLIC, PROTECTED, PRIVATE }

  enum ModifierType { STATIC, READONLY }
}
