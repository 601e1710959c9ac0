// Stand-in for Minecraft 1.21.1's StatusEffectSpriteManager (class_4074).
package net.minecraft;

public class class_4074 {
    /**
     * Makes a new sprite object on each call, where the game's manager looks the sprite up in its
     * atlas.
     */
    public class_1058 method_18663(class_6880<class_1291> effect) { return new class_1058("mob_effect/" + effect.comp_349().id); }
}
