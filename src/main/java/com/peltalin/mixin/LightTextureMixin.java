package com.peltalin.mixin;

import com.peltalin.Axdium;
import com.peltalin.config.AxdiumConfig;

import net.minecraft.class_7172;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_765.class)
public class LightTextureMixin {

    @Redirect(
        method = "method_3313",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_7172;method_41753()Ljava/lang/Object;"
        )
    )
    private Object redirectGammaOption(class_7172<?> instance) {
        // Fallback to default if config is not ready
        if (Axdium.CONFIG == null) {
            return instance.method_41753();
        }

        // Apply custom logic if Lighting Mode is set to GAMMA
        if (Axdium.CONFIG.lightingMode.get() == AxdiumConfig.LightingMode.GAMMA) {
            float pct = Axdium.CONFIG.brightnessPercentage.get() / 100.0f;
            if (pct > 0.0f) {
                // Scale the percentage onto a gamma value starting at 1.0 (100% gives 15.0)
                return 1.0 + pct * 14.0;
            }
        }

        // Otherwise use the game's own gamma option value
        return instance.method_41753();
    }
}
