// Stand-in for the host IDE's API: string helpers.
package com.intellij.openapi.util.text;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class StringUtil {
  public static boolean equals(@Nullable String s1, @Nullable String s2) {
    return Objects.equals(s1, s2);
  }
}
