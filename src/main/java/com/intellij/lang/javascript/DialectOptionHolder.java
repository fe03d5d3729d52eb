package com.intellij.lang.javascript;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** A JavaScript dialect, with the file extensions that mark it. */
public enum DialectOptionHolder {
  JS("js", "mjs", "cjs", "jsx"),
  TS("ts", "mts", "cts", "tsx");

  final List<String> extensions;

  DialectOptionHolder(@NotNull String... extensions) {
    this.extensions = List.of(extensions);
  }
}
