/*
 * Draws one 18×18 slot for the main or off hand; isMain picks both the config entry and the held
 * stack. When method_7963 is true, a remaining-fraction bar is drawn. Otherwise the inventory-wide
 * total of that item is printed small in the corner when it exceeds 1.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.InventoryUtil;
import com.example.util.RenderUtils;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class HandModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isMain, boolean isChat) {
        FlowHudConfig.ElementPos cfg = isMain ? FlowHudMod.config.positions.mainHand : FlowHudMod.config.positions.offHand;
        if (!cfg.enabled) return;

        class_1799 stack = isMain ? client.field_1724.method_6047() : client.field_1724.method_6079();
        if (stack.method_7960()) return;

        int x = cfg.getX(w, 18);
        int y = cfg.getY(h, 18);
        float pct = stack.method_7963() ? (float)(stack.method_7936() - stack.method_7919()) / stack.method_7936() : 1.0f;
        boolean low = stack.method_7963() && pct < 0.15f;
        int bg = low && (System.currentTimeMillis() / 250 % 2 == 0) ? 0xAAFF0000 : 0x90000000;
        bg = RenderUtils.applyChatDim(bg, x, y, 18, 18, isChat, h);
        int textColor = RenderUtils.applyChatDim(0xFFFFFFFF, x, y, 18, 18, isChat, h);

        // The accent 0x00000000 has zero alpha, so this slot gets no visible accent, unlike the
        // armour slots.
        RenderUtils.drawModernBox(context, x, y, 18, 18, 0x00000000, bg, false);
        if (isChat && (y + 18) > h - 35) context.method_51422(1f, 1f, 1f, 0.3f);
        context.method_51427(stack, x + 1, y + 1);
        context.method_51422(1f, 1f, 1f, 1f);

        if (stack.method_7963()) {
            int barColor = RenderUtils.applyChatDim(RenderUtils.getDurabilityColor(pct), x, y, 18, 18, isChat, h);
            context.method_25294(x + 1, y + 17, x + 17, y + 18, RenderUtils.applyChatDim(0xFF333333, x, y, 18, 18, isChat, h));
            context.method_25294(x + 1, y + 17, x + 1 + (int)(16 * pct), y + 18, barColor);
        } else {
            int count = InventoryUtil.getTotalCount(client, stack.method_7909());
            if (count > 1) {
                context.method_51448().method_22903();
                // Moves 300 along z so the count is drawn in front of the item icon drawn above,
                // then shrinks it to 0.7.
                context.method_51448().method_46416(0, 0, 300.0f);
                context.method_51448().method_22905(0.7f, 0.7f, 1.0f);
                String txt = String.valueOf(count);
                // The coordinates are divided by 0.7 to undo the scale, which puts the text's
                // right edge at x + 18. For example, a width of 10 shrinks to 7, so the text
                // starts at x + 11 on screen and is passed as (x + 11) / 0.7.
                context.method_25303(client.field_1772, txt, (int)((x + 18 - (client.field_1772.method_1727(txt)*0.7f)) / 0.7f), (int)((y + 11) / 0.7f), textColor);
                context.method_51448().method_22909();
            }
        }
    }
}
