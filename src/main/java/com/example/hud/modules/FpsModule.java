/*
 * Draws a 14 px high box reading "FPS: " plus the method_47599 value, with the accent and the
 * number coloured between the configured bad and good colours.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class FpsModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.fps;
        if (!cfg.enabled) return;

        int fps = client.method_47599();
        // Capped at 1, so 60 fps and above get goodColor in full, while 30 fps gives delta 0.5,
        // halfway between the two colours.
        float delta = Math.min(fps / 60f, 1f);
        int color = RenderUtils.lerpColor(FlowHudMod.config.badColor, FlowHudMod.config.goodColor, delta);

        String label = "FPS: ";
        String val = String.valueOf(fps);
        int tw = client.field_1772.method_1727(label + val);
        int boxW = tw + 12;
        int x = cfg.getX(w, boxW);
        int y = cfg.getY(h, 14);

        int finalAccent = RenderUtils.applyChatDim(color, x, y, boxW, 14, isChat, h);
        int finalBg = RenderUtils.applyChatDim(0x90000000, x, y, boxW, 14, isChat, h);
        int textColor = RenderUtils.applyChatDim(0xFFFFFFFF, x, y, boxW, 14, isChat, h);
        int valColor = RenderUtils.applyChatDim(color, x, y, boxW, 14, isChat, h);

        RenderUtils.drawModernBox(context, x, y, boxW, 14, finalAccent, finalBg, false);
        context.method_25303(client.field_1772, label, x + 6, y + 3, textColor);
        // The value is drawn separately, offset by the label width, so only the number takes the
        // fps colour. boxW is the width of both parts + 12, which leaves 6 px of padding on each
        // side.
        context.method_25303(client.field_1772, val, x + 6 + client.field_1772.method_1727(label), y + 3, valColor);
    }
}
