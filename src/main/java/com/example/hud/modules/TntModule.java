/*
 * Draws a floating seconds label over each class_1541 entity in the client world during world
 * rendering. onWorldRender checks the enableTntTimer setting and that a world and player exist,
 * then calls renderTimer for each match. renderTimer formats the time, blends a color between the
 * configured bad and good colors, and draws the text in world space.
 */
package com.example.hud.modules;

import com.example.FlowHudMod;
import com.example.util.RenderUtils;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

public class TntModule {
    public static void onWorldRender(WorldRenderContext context) {
        if (!FlowHudMod.config.enableTntTimer) return;
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) return;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_1541 tnt) {
                renderTimer(context, tnt);
            }
        }
    }

    private static void renderTimer(WorldRenderContext context, class_1541 tnt) {
        class_310 client = class_310.method_1551();
        class_327 textRenderer = client.field_1772;
        class_4587 matrices = context.matrixStack();
        class_4597 consumers = context.consumers();

        int fuse = tnt.method_6969();
        // Fuse ticks divided by 20 give seconds, so a fuse of 50 becomes "2.5s".
        double seconds = fuse / 20.0;
        String text = String.format("%.1fs", seconds);

        // The fraction is not clamped: 40 gives 0.5, halfway from badColor to goodColor, and
        // anything above 80 gives more than 1.
        float pct = fuse / 80.0f;
        int color = RenderUtils.lerpColor(FlowHudMod.config.badColor, FlowHudMod.config.goodColor, pct);

        // The push here pairs with the pop at the end, so this label's transforms don't carry over
        // into the next entity or the rest of the frame.
        matrices.method_22903();

        // Each axis blends the previous and current coordinate by the partial tick, then subtracts
        // the camera position so the label is placed relative to the camera. y gets 0.7 here and
        // 0.5 more below.
        double x = class_3532.method_16436(context.tickCounter().method_60637(false), tnt.field_6038, tnt.method_23317()) - context.camera().method_19326().field_1352;
        double y = class_3532.method_16436(context.tickCounter().method_60637(false), tnt.field_5971, tnt.method_23318()) - context.camera().method_19326().field_1351 + 0.7;
        double z = class_3532.method_16436(context.tickCounter().method_60637(false), tnt.field_5989, tnt.method_23321()) - context.camera().method_19326().field_1350;

        matrices.method_22904(x, y + 0.5, z);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-context.camera().method_19330()));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(context.camera().method_19329()));

        matrices.method_22905(-0.025f, -0.025f, 0.025f);

        Matrix4f matrix4f = matrices.method_23760().method_23761();
        float backgroundAlpha = 0.4f;

        int tw = textRenderer.method_1727(text);
        // Shifting by half the measured width centres the text on the origin. The background
        // argument puts 0.4 * 255 = 102 into the alpha byte.
        textRenderer.method_27521(text, -tw / 2f, 0, color, false, matrix4f, consumers, class_327.class_6415.field_33993, (int)(backgroundAlpha * 255) << 24, 15728880);

        matrices.method_22909();
    }
}
