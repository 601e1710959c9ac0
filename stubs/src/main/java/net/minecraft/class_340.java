// Stand-in for Minecraft 1.21.1's DebugHud (class_340): whether the debug screen is shown.
package net.minecraft;

public class class_340 {
    public boolean shown;
    /**
     * Returns the flag alone, while the game's DebugHud also hides the screen whenever the HUD is
     * hidden.
     */
    public boolean method_53536() { return shown; }
}
