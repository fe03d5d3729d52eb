// Stand-in for the host IDE's API: a logger, writing through java.util.logging under the class's name.
package com.intellij.openapi.diagnostic;

import org.jetbrains.annotations.NotNull;

public final class Logger {
  private final java.util.logging.Logger myLogger;

  private Logger(final java.util.logging.Logger logger) {
    myLogger = logger;
  }

  public static Logger getInstance(@NotNull Class<?> cl) {
    return new Logger(java.util.logging.Logger.getLogger(cl.getName()));
  }

  public void error(String message) {
    myLogger.severe(message);
  }
}
