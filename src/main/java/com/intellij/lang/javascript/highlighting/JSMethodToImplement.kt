/*
 * Empty class with an empty nested key; both compare by identity.
 */
package com.intellij.lang.javascript.highlighting

class JSMethodToImplement {
  class MethodKey
}
