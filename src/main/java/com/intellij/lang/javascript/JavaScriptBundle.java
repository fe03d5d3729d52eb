/*
 * Loads the messages.JavaScriptBundle resource bundle, looks up the key and fills the placeholders
 * with MessageFormat. A missing key makes getString throw MissingResourceException.
 */
package com.intellij.lang.javascript;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public final class JavaScriptBundle {
  public static final String BUNDLE = "messages.JavaScriptBundle";

  public static @NotNull String message(@NotNull @PropertyKey(resourceBundle = BUNDLE) String key, Object @NotNull ... params) {
    return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), params);
  }
}
