/*
 * Shows an icon with a count: arrows from InventoryUtil.countArrows when either held stack matches
 * one of two items, else the total of field_8639 when slot 2 of method_7372 holds field_8833, else
 * nothing. Static state remembers the last count, so the box pulses whenever the count changes.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.InventoryUtil;
import com.example.util.RenderUtils;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class AmmoModule {
    /**
     * Starts at -1, so the first frame that shows a box counts as a change and bounces. It is only
     * updated while a box is drawn.
     */
    private static int lastCount = -1;
    private static long lastChangeTime = 0;

    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.ammo;
        if (!cfg.enabled) return;

        class_1799 chest = client.field_1724.method_31548().method_7372(2);
        boolean hasRanged = client.field_1724.method_6047().method_31574(class_1802.field_8102) || client.field_1724.method_6079().method_31574(class_1802.field_8102) || client.field_1724.method_6047().method_31574(class_1802.field_8399) || client.field_1724.method_6079().method_31574(class_1802.field_8399);

        class_1799 icon = null;
        int count = 0;
        if (hasRanged) { icon = new class_1799(class_1802.field_8107); count = InventoryUtil.countArrows(client); }
        else if (chest.method_31574(class_1802.field_8833)) { icon = new class_1799(class_1802.field_8639); count = InventoryUtil.getTotalCount(client, class_1802.field_8639); }

        if (icon != null) {
            if (count != lastCount) { lastCount = count; lastChangeTime = System.currentTimeMillis(); }
            long diff = System.currentTimeMillis() - lastChangeTime;
            // The bounce is half a sine wave over 300 ms: at 150 ms the scale is 1 + sin(π/2)·0.2
            // = 1.2, and from 300 ms on it is 1.0 again.
            float bounce = diff < 300 ? 1.0f + (float) Math.sin((diff / 300.0) * Math.PI) * 0.2f : 1.0f;

            String txt = String.valueOf(count);
            int tw = client.field_1772.method_1727(txt);
            int boxW = tw + 26;
            int x = cfg.getX(w, boxW);
            int y = cfg.getY(h, 16);

            int accent = RenderUtils.applyChatDim(FlowHudMod.config.accentColor, x, y, boxW, 16, isChat, h);
            int bg = RenderUtils.applyChatDim(0x90000000, x, y, boxW, 16, isChat, h);
            int textColor = RenderUtils.applyChatDim(0xFFFFFFFF, x, y, boxW, 16, isChat, h);

            // Translating to the box centre, scaling, then translating back makes the bounce grow
            // around the centre rather than the top-left corner.
            context.method_51448().method_22903();
            context.method_51448().method_46416(x + boxW / 2.0f, y + 8, 0);
            context.method_51448().method_22905(bounce, bounce, 1.0f);
            context.method_51448().method_46416(-(x + boxW / 2.0f), -(y + 8), 0);

            RenderUtils.drawModernBox(context, x, y, boxW, 16, accent, bg, false);
            // The icon drops to 30% alpha when chat is open and the box bottom is within 35 px of
            // the screen bottom. The next line restores full opacity so later draws are not
            // dimmed.
            if (isChat && (y + 16) > h - 35) context.method_51422(1f, 1f, 1f, 0.3f);
            context.method_51427(icon, x + 3, y);
            context.method_51422(1f, 1f, 1f, 1f);
            context.method_25303(client.field_1772, txt, x + 21, y + 4, textColor);
            context.method_51448().method_22909();
        }
    }
}
