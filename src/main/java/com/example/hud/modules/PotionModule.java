/*
 * Draws one row per PotionTracker entry, stacking downward 16 px from the configured Y, each with
 * the effect sprite, an optional level and a time string. An entry fades in after startTime, and
 * once endTime is set it fades out and slides right. It also pulses while its duration is between
 * 0 and 200.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.util.InventoryUtil;
import com.example.util.PotionTracker;
import com.example.util.RenderUtils;

import net.minecraft.class_124;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class PotionModule {
    public static void render(class_332 context, class_310 client, int w, int h, boolean isChat) {
        FlowHudConfig.ElementPos cfg = FlowHudMod.config.positions.potions;
        if (!cfg.enabled) return;

        long now = System.currentTimeMillis();
        int cy = cfg.getY(h, 14);

        for (PotionTracker.Entry entry : PotionTracker.trackedPotions) {
            float alpha = 1.0f;
            if (now - entry.startTime < 400) alpha = (now - entry.startTime) / 400f;
            // Once endTime is set, this overrides the fade-in. 250 ms after endTime alpha is 0.5,
            // and from 500 ms on the row is skipped without moving cy.
            if (entry.endTime != -1) alpha = 1.0f - ((now - entry.endTime) / 500f);
            if (alpha <= 0) continue;

            // The pulse swings between 0.5 and 1.0 following cos(now / 200), one cycle about every
            // 1257 ms, and multiplies the fade alpha.
            float pulse = (entry.duration > 0 && entry.duration < 200) ? (0.5f + ((float)Math.cos(now / 200.0) + 1f) / 2f * 0.5f) : 1.0f;
            float finalAlpha = alpha * pulse;
            boolean good = entry.effect.comp_349().method_5573();
            int color = good ? FlowHudMod.config.goodColor : FlowHudMod.config.badColor;
            String time = class_124.method_539(class_1292.method_5577(new class_1293(entry.effect, entry.duration, entry.amplifier), 1.0f, client.field_1687.method_54719().method_54748()).getString());
            // The level text is InventoryUtil.toRoman(amplifier + 1). It is added only when
            // amplifier > 0, so amplifier 0 shows the time alone.
            String text = (entry.amplifier > 0 ? InventoryUtil.toRoman(entry.amplifier + 1) + " " : "") + "§7(" + time + ")";

            int tw = client.field_1772.method_1727(text);
            int boxW = tw + 22;
            int x = cfg.getX(w, boxW);
            int aVal = (int)(finalAlpha * 255);

            int accent = RenderUtils.applyChatDim(RenderUtils.setAlpha(color, aVal), x, cy, boxW, 14, isChat, h);
            int bg = RenderUtils.applyChatDim(RenderUtils.getTintedBg(color, (int)(finalAlpha * 170)), x, cy, boxW, 14, isChat, h);
            int textColor = RenderUtils.applyChatDim(RenderUtils.setAlpha(0xFFFFFF, aVal), x, cy, boxW, 14, isChat, h);

            context.method_51448().method_22903();
            if (entry.endTime != -1) context.method_51448().method_46416((1.0f - alpha) * 20, 0, 0);

            RenderUtils.drawModernBox(context, x, cy, boxW, 14, accent, bg, true);
            // The sprite alpha carries both the fade and the pulse, and is cut to 30% when chat is
            // open and the row bottom is within 35 px of the screen bottom.
            float spriteAlpha = finalAlpha * ((isChat && (cy + 14) > h - 35) ? 0.3f : 1.0f);
            context.method_51422(1f, 1f, 1f, spriteAlpha);
            context.method_25298(x + 4, cy + 1, 0, 12, 12, client.method_18505().method_18663(entry.effect));
            context.method_51422(1f, 1f, 1f, 1f);
            context.method_25303(client.field_1772, text, x + 18, cy + 3, textColor);
            context.method_51448().method_22909();
            cy += 16;
        }
    }
}
