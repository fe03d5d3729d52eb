// Stand-in for the host IDE's API: an action that describes its change as a command.
package com.intellij.modcommand;

public interface ModCommandAction {
}
