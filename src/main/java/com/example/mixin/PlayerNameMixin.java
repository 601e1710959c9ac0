/*
 * Adds a health line above other players' name labels when enablePlayerHealth is on. It hooks the
 * start of class_897's method_3926, so it runs before the label itself is drawn. It reuses the
 * matrices, vertex consumers and light passed to that call, and pops the matrix stack afterwards.
 */
package com.example.mixin;

import com.example.FlowHudMod;
import com.example.util.RenderUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class PlayerNameMixin {
    @Shadow @Final protected class_898 field_4676;

    @Inject(method = "method_3926", at = @At("HEAD"))
    private void onRenderHealth(class_1297 entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, float tickDelta, CallbackInfo ci) {
        if (!FlowHudMod.config.enablePlayerHealth) return;
        // The local player is skipped, so only other players get the health line.
        if (entity instanceof class_1657 player && player != class_310.method_1551().field_1724) {
            float health = player.method_6032();
            float maxHealth = player.method_6063();
            String hpText = String.format("%.1f ❤", health);
            // Health over max health is clamped to 0..1 before blending, so 10 of 20 gives 0.5.
            int color = RenderUtils.lerpColor(FlowHudMod.config.badColor, FlowHudMod.config.goodColor, Math.max(0, Math.min(health / maxHealth, 1.0f)));

            class_327 textRenderer = class_310.method_1551().field_1772;
            matrices.method_22903();
            // The offset works out to the entity's height plus 0.05.
            float yOffset = entity.method_17682() + 0.3f - 0.25f;
            matrices.method_46416(0, yOffset, 0);
            matrices.method_22907(this.field_4676.method_24197());
            // The negative x and y scale flips the text axes, and 0.009 shrinks the text from font
            // pixels to world size.
            matrices.method_22905(-0.009f, -0.009f, 0.009f);
            Matrix4f matrix4f = matrices.method_23760().method_23761();
            float x = -textRenderer.method_1727(hpText) / 2;

            // 0.25 * 255 truncates to 63, which goes into the alpha byte to give a faint
            // background.
            int backgroundColor = (int)(0.25f * 255) << 24;

            textRenderer.method_27521(hpText, x, 0, color, false, matrix4f, vertexConsumers, class_327.class_6415.field_33993, backgroundColor, light);

            matrices.method_22909();
        }
    }
}
