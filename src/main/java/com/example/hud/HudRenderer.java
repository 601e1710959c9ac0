/*
 * Draws the enabled HUD modules on each HUD render. It returns early when there is no player or
 * when either of two client flags is set. Otherwise it scales the matrix by hudScale and gives
 * every module a virtual screen size divided by that scale, so anchor maths done in that space
 * lands at the real edges after scaling. The layout module is drawn only while isChat holds.
 */
package com.example.hud;

import com.example.FlowHudMod;
import com.example.config.FlowHudConfig;
import com.example.hud.modules.AmmoModule;
import com.example.hud.modules.ArmorModule;
import com.example.hud.modules.FpsModule;
import com.example.hud.modules.HandModule;
import com.example.hud.modules.LayoutModule;
import com.example.hud.modules.MaceModule;
import com.example.hud.modules.PickupLogModule;
import com.example.hud.modules.PingModule;
import com.example.hud.modules.PotionModule;
import com.example.hud.modules.TpsModule;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_9779;

public class HudRenderer {
    public static void render(class_332 context, class_9779 tick) {
        class_310 client = class_310.method_1551();
        // Returning before the push means no early exit leaves the matrix stack unbalanced.
        if (client.field_1724 == null || client.field_1690.field_1842 || client.method_53526().method_53536()) return;
        float scale = FlowHudMod.config.hudScale;
        // E.g. a 1920-wide context at scale 1.5 gives w 1280; content drawn at 1280-ew ends at the
        // right edge once scaled.
        int w = (int)(context.method_51421() / scale), h = (int)(context.method_51443() / scale);
        // True while the current screen is a class_408; every module receives it.
        boolean isChat = client.field_1755 instanceof class_408;
        // Paired with the pop at the end; every module call between them inherits the scale.
        context.method_51448().method_22903(); context.method_51448().method_22905(scale, scale, 1.0f);
        FlowHudConfig.HudPositions p = FlowHudMod.config.positions;
        if (p.fps.enabled) FpsModule.render(context, client, w, h, isChat);
        if (p.ping.enabled) PingModule.render(context, client, w, h, isChat);
        if (p.tps.enabled) TpsModule.render(context, client, w, h, isChat);
        if (p.ammo.enabled) AmmoModule.render(context, client, w, h, isChat);
        if (p.armor.enabled) ArmorModule.render(context, client, w, h, isChat);
        if (p.mainHand.enabled) HandModule.render(context, client, w, h, true, isChat);
        if (p.offHand.enabled) HandModule.render(context, client, w, h, false, isChat);
        if (p.potions.enabled) PotionModule.render(context, client, w, h, isChat);
        if (p.pickupLog.enabled) PickupLogModule.render(context, client, w, h, isChat);
        if (p.mace.enabled) MaceModule.render(context, client, w, h, isChat);
        if (p.layout.enabled && isChat) LayoutModule.render(context, client, w, h);
        context.method_51448().method_22909();
    }
}
