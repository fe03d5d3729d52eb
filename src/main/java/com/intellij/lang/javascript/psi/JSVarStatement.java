/*
 * Marker for variable statements, the input to convertVarOrLetToConst.
 */
package com.intellij.lang.javascript.psi;

public interface JSVarStatement extends JSElement {
}
