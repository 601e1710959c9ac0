/*
 * Stacks an 18×18 box upward for each non-empty stack at indices 0–3 of method_7372. Each box
 * shows the item and, where method_7963 is true, a remaining-fraction bar along its bottom edge.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class ArmorModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.armor;
        if (!cfg.enabled) return;

        int x = cfg.getX(w, 18);
        int currentY = cfg.getY(h, 18);
        for (int i = 0; i < 4; i++) {
            class_1799 stack = client.field_1724.method_31548().method_7372(i);
            if (!stack.method_7960()) {
                // pct is (method_7936 − method_7919) / method_7936. For example, 100 and 90 give
                // 0.10, which is below the 0.15 threshold, so the background flashes red in
                // alternate 250 ms windows.
                float pct = stack.method_7963() ? (float)(stack.method_7936() - stack.method_7919()) / stack.method_7936() : 1.0f;
                boolean low = stack.method_7963() && pct < 0.15f;
                int bg = low && (System.currentTimeMillis() / 250 % 2 == 0) ? 0xAAFF0000 : 0x90000000;
                bg = RenderUtils.applyChatDim(bg, x, currentY, 18, 18, isChat, h);
                int barColor = RenderUtils.applyChatDim(RenderUtils.getDurabilityColor(pct), x, currentY, 18, 18, isChat, h);
                int slotAccent = RenderUtils.applyChatDim(0xFF888888, x, currentY, 18, 18, isChat, h);
                RenderUtils.drawModernBox(context, x, currentY, 18, 18, slotAccent, bg, false);
                if (isChat && (currentY + 18) > h - 35) context.method_51422(1f, 1f, 1f, 0.3f);
                context.method_51427(stack, x + 1, currentY + 1);
                context.method_51422(1f, 1f, 1f, 1f);
                if (stack.method_7963()) {
                    context.method_25294(x + 1, currentY + 17, x + 17, currentY + 18, RenderUtils.applyChatDim(0xFF333333, x, currentY, 18, 18, isChat, h));
                    // Draws the filled part of the bar over the dark 16 px track: pct 0.5 fills
                    // (int)(16·0.5) = 8 px.
                    context.method_25294(x + 1, currentY + 17, x + 1 + (int)(16 * pct), currentY + 18, barColor);
                }
                // Only filled slots move the cursor up 20 px (an 18 px box plus a 2 px gap), so
                // empty slots leave no hole.
                currentY -= 20;
            }
        }
    }
}
