/*
 * Fades in a box showing field_6017 to one decimal while the main-hand stack is field_49814,
 * method_24828 is false and field_6017 exceeds 2.5; otherwise the box fades out. Static animAlpha
 * and lastTime carry the fade across frames. animAlpha scales every colour, the icon tint and,
 * through method_16439, the box size.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.RenderUtils;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

public class MaceModule {
    private static float animAlpha = 0f;
    private static long lastTime = System.currentTimeMillis();

    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.mace;
        if (!cfg.enabled) return;

        class_1799 mainHand = client.field_1724.method_6047();
        boolean active = mainHand.method_31574(class_1802.field_49814) && !client.field_1724.method_24828() && client.field_1724.field_6017 > 2.5f;

        long now = System.currentTimeMillis();
        // The step is time-based, so the fade covers 0 to 1 in 150 ms at any frame rate; a 15 ms
        // frame gives delta 0.1. lastTime is updated before the early return below, so a hidden
        // box does not build up a large time gap.
        float delta = (now - lastTime) / 150.0f;
        lastTime = now;

        if (active) animAlpha = Math.min(1.0f, animAlpha + delta);
        else animAlpha = Math.max(0.0f, animAlpha - delta);

        if (animAlpha <= 0) return;
        float dist = client.field_1724.field_6017;
        String txt = String.format("%.1f блоков", dist);

        int tw = client.field_1772.method_1727(txt);
        int boxW = tw + 24;
        int boxH = 18;
        int x = cfg.getX(w, boxW);
        int y = cfg.getY(h, boxH);

        int aVal = (int)(animAlpha * 255);
        int accent = RenderUtils.applyChatDim(RenderUtils.setAlpha(FlowHudMod.config.accentColor, aVal), x, y, boxW, boxH, isChat, h);
        // 144 is 0x90, the background alpha the other modules use, so at full fade this tinted
        // background has the same alpha.
        int bg = RenderUtils.applyChatDim(RenderUtils.getTintedBg(FlowHudMod.config.accentColor, (int)(animAlpha * 144)), x, y, boxW, boxH, isChat, h);
        int textColor = RenderUtils.applyChatDim(RenderUtils.setAlpha(0xFFFFFF, aVal), x, y, boxW, boxH, isChat, h);

        context.method_51448().method_22903();
        float scale = class_3532.method_16439(animAlpha, 0.94f, 1.0f);
        context.method_51448().method_46416(x + boxW / 2.0f, y + 9, 0);
        context.method_51448().method_22905(scale, scale, 1.0f);
        context.method_51448().method_46416(-(x + boxW / 2.0f), -(y + 9), 0);

        RenderUtils.drawModernBox(context, x, y, boxW, boxH, accent, bg, false);

        // The icon alpha follows the fade and is cut further to 30% when chat is open and the box
        // bottom is within 35 px of the screen bottom.
        if (isChat && (y + boxH) > h - 35) context.method_51422(1.0f, 1.0f, 1.0f, 0.3f * animAlpha);
        else context.method_51422(1.0f, 1.0f, 1.0f, animAlpha);
        context.method_51427(mainHand, x + 3, y + 1);
        context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);

        context.method_25303(client.field_1772, txt, x + 20, y + 5, textColor);
        context.method_51448().method_22909();
    }
}
