// Stand-in for Minecraft 1.21.1's StatusEffectUtil (class_1292): an effect's time left as m:ss.
package net.minecraft;

public final class class_1292 {
    public static class_2561 method_5577(class_1293 effect, float multiplier, float tickRate) {
        // Infinite effects get no case of their own here, while Minecraft's StatusEffectUtil shows
        // them as a translated infinity text.
        int seconds = (int) Math.floor(Math.floor(effect.method_5584() * multiplier) / tickRate);
        return class_2561.method_43470(seconds / 60 + ":" + String.format("%02d", seconds % 60));
    }
}
