/*
 * Draws a one-line TPS readout box on the HUD at the configured position when that element is
 * enabled. The rate is read from the client world and its value color is blended between the bad
 * and good colors. Every color then goes through applyChatDim, so the box fades while chat is open
 * near the bottom of the screen.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * tps is the world's tick rate, so 20 and above uses the good color and slower rates move toward bad.
 */
public class TpsModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.tps;
        if (!cfg.enabled) return;

        double tps = client.field_1687.method_54719().method_54748();
        // 15 TPS gives 0.75, and any rate at or above 20 is capped at 1.
        float delta = (float) Math.min(tps / 20.0, 1.0);
        int valColor = RenderUtils.lerpColor(FlowHudMod.config.badColor, FlowHudMod.config.goodColor, delta);

        String label = "TPS: ";
        String value = String.format("%.1f", tps);
        int tw = client.field_1772.method_1727(label + value);
        // The 12 adds 6 px of padding on each side of the text, and the box is 14 px high.
        int boxW = tw + 12;
        int x = cfg.getX(w, boxW);
        int y = cfg.getY(h, 14);

        int finalAccent = RenderUtils.applyChatDim(valColor, x, y, boxW, 14, isChat, h);
        int finalBg = RenderUtils.applyChatDim(0x90000000, x, y, boxW, 14, isChat, h);
        int labelColor = RenderUtils.applyChatDim(0xFFFFFFFF, x, y, boxW, 14, isChat, h);
        int valueColor = RenderUtils.applyChatDim(valColor, x, y, boxW, 14, isChat, h);

        RenderUtils.drawModernBox(context, x, y, boxW, 14, finalAccent, finalBg, false);
        context.method_25303(client.field_1772, label, x + 6, y + 3, labelColor);
        // The value starts right after the label's measured width, so the two parts can use
        // different colors.
        context.method_25303(client.field_1772, value, x + 6 + client.field_1772.method_1727(label), y + 3, valueColor);
    }
}
