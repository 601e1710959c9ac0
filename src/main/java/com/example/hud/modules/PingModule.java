/*
 * Shows the local player's latency as "MS: " plus a number, coloured from goodColor at 0 ms toward
 * badColor.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class PingModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.ping;
        if (!cfg.enabled) return;

        // Stays 0 when method_1562 is null or has no entry for the player's method_5667, so the
        // box still draws and shows 0.
        int ms = 0;
        if (client.method_1562() != null && client.method_1562().method_2871(client.field_1724.method_5667()) != null) {
            ms = client.method_1562().method_2871(client.field_1724.method_5667()).method_2959();
        }
        // Capped at 1: 75 ms gives 0.5, halfway, and 150 ms or more gets badColor in full.
        // goodColor and badColor are passed in the opposite order from FpsModule because here a
        // higher number is worse.
        float delta = Math.min(ms / 150f, 1f);
        int valColor = RenderUtils.lerpColor(FlowHudMod.config.goodColor, FlowHudMod.config.badColor, delta);

        String label = "MS: ";
        String value = String.valueOf(ms);
        int tw = client.field_1772.method_1727(label + value);
        int boxW = tw + 12;
        int x = cfg.getX(w, boxW);
        int y = cfg.getY(h, 14);

        int finalAccent = RenderUtils.applyChatDim(valColor, x, y, boxW, 14, isChat, h);
        int finalBg = RenderUtils.applyChatDim(0x90000000, x, y, boxW, 14, isChat, h);
        int labelColor = RenderUtils.applyChatDim(0xFFFFFFFF, x, y, boxW, 14, isChat, h);
        int valueColor = RenderUtils.applyChatDim(valColor, x, y, boxW, 14, isChat, h);

        RenderUtils.drawModernBox(context, x, y, boxW, 14, finalAccent, finalBg, false);
        context.method_25303(client.field_1772, label, x + 6, y + 3, labelColor);
        context.method_25303(client.field_1772, value, x + 6 + client.field_1772.method_1727(label), y + 3, valueColor);
    }
}
