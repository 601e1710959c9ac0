/*
 * Draws one row per PickupTracker entry, starting at the configured Y and stacking upward 18 px
 * per visible row. Each row shows the stack and a signed count, in goodColor or badColor according
 * to isNegative. Row opacity depends only on the entry's age.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.PickupTracker;
import com.example.util.RenderUtils;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class PickupLogModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.pickupLog;
        if (!cfg.enabled) return;

        long now = System.currentTimeMillis();
        int cy = cfg.getY(h, 16);

        for (PickupTracker.Entry entry : PickupTracker.entries) {
            long life = now - entry.startTime;
            // Fades in over the first 300 ms, holds until 4000 ms, then fades out over 500 ms.
            // Life 150 gives 0.5, life 4250 also gives 0.5, and from life 4500 on the row is
            // skipped.
            float alpha = life < 300 ? (life / 300f) : (life > 4000 ? 1.0f - ((life - 4000) / 500f) : 1.0f);
            // Skipped entries do not move cy, so later rows close the gap.
            if (alpha <= 0) continue;

            int configColor = entry.isNegative ? FlowHudMod.config.badColor : FlowHudMod.config.goodColor;
            String txt = (entry.isNegative ? "-" : "+") + entry.count;
            int tw = client.field_1772.method_1727(txt);
            int boxW = tw + 25;
            int x = cfg.getX(w, boxW);
            int aVal = (int)(alpha * 255);

            int accent = RenderUtils.applyChatDim(RenderUtils.setAlpha(configColor, aVal), x, cy, boxW, 16, isChat, h);
            int bg = RenderUtils.applyChatDim(RenderUtils.getTintedBg(configColor, (int)(alpha * 170)), x, cy, boxW, 16, isChat, h);
            int textColor = RenderUtils.applyChatDim(RenderUtils.setAlpha(0xFFFFFF, aVal), x, cy, boxW, 16, isChat, h);

            context.method_51448().method_22903();
            // During fade-out the row slides right by up to 20 px; at alpha 0.5 it is 10 px.
            if (life > 4000) context.method_51448().method_46416((1.0f - alpha) * 20, 0, 0);

            RenderUtils.drawModernBox(context, x, cy, boxW, 16, accent, bg, true);
            if (isChat && (cy + 16) > h - 35) context.method_51422(1f, 1f, 1f, 0.3f);
            context.method_51427(entry.stack, x + 2, cy);
            context.method_51422(1f, 1f, 1f, 1f);
            context.method_25303(client.field_1772, txt, x + 20, cy + 4, textColor);
            context.method_51448().method_22909();
            cy -= 18;
        }
    }
}
