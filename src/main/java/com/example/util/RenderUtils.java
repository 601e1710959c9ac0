/*
 * Color and drawing helpers for HUD elements, working on packed ARGB ints with alpha in the top
 * byte.
 */
package com.example.util;

import net.minecraft.class_332;
import net.minecraft.class_3532;

public class RenderUtils {
    public static final int BORDER = 0x25FFFFFF;

    /**
     * alpha is shifted in without masking, so callers keep it within 0..255.
     */
    public static int setAlpha(int color, int alpha) { return (alpha << 24) | (color & 0x00FFFFFF); }

    public static int applyChatDim(int color, int x, int y, int w, int h, boolean isChatOpen, int screenH) {
        if (!isChatOpen) return color;
        // While chat is open, only boxes whose bottom edge lies within 35 px of the screen bottom
        // are dimmed. For example, alpha 0x90 (144) drops to 36.
        if (y + h > screenH - 35) {
            int alpha = (color >> 24) & 0xFF;
            return setAlpha(color, alpha / 4);
        }
        return color;
    }

    public static int getDurabilityColor(float pct) {
        // A negative pct is raised to 0 and then divided by 3, so 1.0 gives 0.333. The OR forces
        // full alpha.
        float hue = Math.max(0.0f, pct) / 3.0f;
        return class_3532.method_15369(hue, 1.0f, 1.0f) | 0xFF000000;
    }

    public static int getTintedBg(int color, int alpha) {
        // Each channel is divided by 8 for a dark tint, so 0xFF becomes 0x1F.
        int r = ((color >> 16) & 0xFF) / 8;
        int g = ((color >> 8) & 0xFF) / 8;
        int b = (color & 0xFF) / 8;
        return (alpha << 24) | (r << 16) | (g << 8) | b;
    }

    public static int lerpColor(int c1, int c2, float delta) {
        // Each of the four channels is blended separately with the same delta, then the results
        // are repacked.
        int a = class_3532.method_48781(delta, (c1 >> 24) & 0xFF, (c2 >> 24) & 0xFF);
        int r = class_3532.method_48781(delta, (c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF);
        int g = class_3532.method_48781(delta, (c1 >> 8) & 0xFF, (c2 >> 8) & 0xFF);
        int b = class_3532.method_48781(delta, c1 & 0xFF, c2 & 0xFF);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static void drawModernBox(class_332 context, int x, int y, int w, int h, int accent, int bg, boolean showAccent) {
        // The background is a centre span plus side strips inset 2 px vertically, with one pixel
        // at each inner corner, which leaves the outer corners cut.
        context.method_25294(x + 2, y, x + w - 2, y + h, bg);
        context.method_25294(x, y + 2, x + 2, y + h - 2, bg);
        context.method_25294(x + w - 2, y + 2, x + w, y + h - 2, bg);
        context.method_25294(x + 1, y + 1, x + 2, y + 2, bg);
        context.method_25294(x + w - 2, y + 1, x + w - 1, y + 2, bg);
        context.method_25294(x + 1, y + h - 2, x + 2, y + h - 1, bg);
        context.method_25294(x + w - 2, y + h - 2, x + w - 1, y + h - 1, bg);

        if (showAccent) context.method_25294(x, y + 2, x + 1, y + h - 2, accent);

        // The border lines are drawn last so they sit on top of the background.
        context.method_25294(x + 2, y, x + w - 2, y + 1, BORDER);
        context.method_25294(x + 2, y + h - 1, x + w - 2, y + h, BORDER);
    }
}
