/*
 * Element that carries an attribute list; the modifier and visibility fixes take it as their
 * target.
 */
package com.intellij.lang.javascript.psi.ecmal4;

import com.intellij.lang.javascript.psi.JSElement;

public interface JSAttributeListOwner extends JSElement {
}
