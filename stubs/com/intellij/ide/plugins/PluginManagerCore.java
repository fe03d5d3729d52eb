// Stand-in for the host IDE's API: the set of disabled plug-ins, empty until disablePlugin is called.
package com.intellij.ide.plugins;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class PluginManagerCore {
  public static final String ULTIMATE_PLUGIN_ID = "com.intellij.modules.ultimate";
  private static final Set<String> DISABLED = ConcurrentHashMap.newKeySet();

  public static boolean isDisabled(@NotNull String pluginId) {
    return DISABLED.contains(pluginId);
  }

  public static boolean disablePlugin(@NotNull String pluginId) {
    return DISABLED.add(pluginId);
  }
}
