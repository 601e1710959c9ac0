/*
 * Holds the settings that AutoConfig persists under the name "flowhud" and shows as a screen
 * grouped into the default, colors and positions categories. Each HUD element has an ElementPos
 * that pairs an anchor with an offset on each axis, and getX/getY turn that pair into a pixel
 * coordinate for a given screen and element size.
 */
package com.example.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "flowhud")
public class FlowHudConfig implements ConfigData {
    /**
     * Only the starting value for FlowHudMod.disableShake; toggling in game does not change it.
     */
    @ConfigEntry.Category("default") public boolean disableShake = true;
    @ConfigEntry.Category("default") public float hudScale = 1.0f;
    @ConfigEntry.Category("default") public boolean enableTntTimer = true;
    @ConfigEntry.Category("default") public boolean enablePlayerHealth = true;

    /**
     * ARGB values, alpha in the top byte.
     */
    @ConfigEntry.Category("colors") @ConfigEntry.ColorPicker(allowAlpha = true) public int goodColor = 0xFF55FF55;
    @ConfigEntry.Category("colors") @ConfigEntry.ColorPicker(allowAlpha = true) public int badColor = 0xFFFF5555;
    @ConfigEntry.Category("colors") @ConfigEntry.ColorPicker(allowAlpha = true) public int accentColor = 0xFF55FFFF;

    @ConfigEntry.Category("positions") public HudPositions positions = new HudPositions();
    /**
     * Defaults that hold until a saved file overrides them; the editor mutates these objects in
     * place.
     */
    public static class HudPositions {
        public ElementPos armor = new ElementPos(Anchor.RIGHT, -25, Anchor.BOTTOM, -20);
        public ElementPos mainHand = new ElementPos(Anchor.CENTER, 98, Anchor.BOTTOM, -19);
        public ElementPos offHand = new ElementPos(Anchor.CENTER, -118, Anchor.BOTTOM, -19);
        public ElementPos fps = new ElementPos(Anchor.LEFT, 10, Anchor.BOTTOM, -72);
        public ElementPos ping = new ElementPos(Anchor.LEFT, 10, Anchor.BOTTOM, -56);
        public ElementPos tps = new ElementPos(Anchor.LEFT, 10, Anchor.BOTTOM, -40);
        public ElementPos potions = new ElementPos(Anchor.RIGHT, -10, Anchor.TOP, 10);
        public ElementPos pickupLog = new ElementPos(Anchor.RIGHT, 0, Anchor.BOTTOM, -100);
        public ElementPos layout = new ElementPos(Anchor.LEFT, 10, Anchor.BOTTOM, -10);
        public ElementPos ammo = new ElementPos(Anchor.CENTER, 0, Anchor.BOTTOM, -85);
        public ElementPos mace = new ElementPos(Anchor.CENTER, 0, Anchor.CENTER, 30);
    }
    public enum Anchor { LEFT, CENTER, RIGHT, TOP, BOTTOM }
    public static class ElementPos {
        public boolean enabled = true;
        public Anchor xAnchor;
        public int xOffset;
        public Anchor yAnchor;
        public int yOffset;

        /**
         * Gson uses this constructor, which leaves both anchors null; getX and getY treat null as
         * LEFT and TOP.
         */
        public ElementPos() {} // GSON constructor
        public ElementPos(Anchor xA, int xO, Anchor yA, int yO) { this.xAnchor = xA; this.xOffset = xO; this.yAnchor = yA; this.yOffset = yO; }
        /**
         * Example with sw 400: CENTER, ew 45, offset 0 gives 200-22+0 = 178; RIGHT, ew 22, offset
         * -25 gives 400-22-25 = 353.
         */
        public int getX(int sw, int ew) { Anchor a = xAnchor != null ? xAnchor : Anchor.LEFT; return switch(a) { case CENTER -> sw/2 - ew/2 + xOffset; case RIGHT -> sw - ew + xOffset; default -> xOffset; }; }
        /**
         * Same scheme vertically, so BOTTOM with a negative offset lifts the element above the
         * bottom edge.
         */
        public int getY(int sh, int eh) { Anchor a = yAnchor != null ? yAnchor : Anchor.TOP; return switch(a) { case CENTER -> sh/2 - eh/2 + yOffset; case BOTTOM -> sh - eh + yOffset; default -> yOffset; }; }
    }
}
