/*
 * Cancels two class_757 methods at their start while FlowHudMod.disableShake is true, so their
 * bodies never run; when the flag is false both run unchanged. The flag is read on every call, so
 * changing it takes effect immediately.
 */
package com.example.mixin;

import com.example.FlowHudMod;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class NoShakeMixin {
    @Inject(method = "method_3198", at = @At("HEAD"), cancellable = true)
    private void onHurt(CallbackInfo ci) {
        if (FlowHudMod.disableShake) {
            ci.cancel();
        }
    }

    @Inject(method = "method_3186", at = @At("HEAD"), cancellable = true)
    private void onBob(CallbackInfo ci) {
        if (FlowHudMod.disableShake) {
            ci.cancel();
        }
    }
}
