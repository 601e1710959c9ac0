package com.example.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class InteractionMixin {

    /**
     * Runs before item use. A nearly broken held stack shows a message and ends the call early
     * with FAIL.
     */
    @Inject(method = "method_2919", at = @At("HEAD"), cancellable = true)
    private void onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 stack = player.method_5998(hand);

        if (isNearlyBroken(stack)) {
            player.method_7353(class_2561.method_43470("§c[SmoothHud] Предмет почти сломан!"), true);
            cir.setReturnValue(class_1269.field_5814);
        }
    }

    private boolean isNearlyBroken(class_1799 stack) {
        if (!stack.method_7963()) return false;
        // Only damageable stacks can count. Fewer than 10 uses left counts as nearly broken, e.g. 250
        // max with 241 damage leaves 9.
        return stack.method_7936() - stack.method_7919() < 10;
    }
}
