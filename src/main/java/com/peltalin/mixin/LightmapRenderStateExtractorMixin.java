package com.peltalin.mixin;

import com.peltalin.Axdium;
import com.peltalin.config.AxdiumConfig;

import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LightmapRenderStateExtractor.class)
public class LightmapRenderStateExtractorMixin {
    @Inject(method = "extract", at = @At("TAIL"))
    private void onExtract(LightmapRenderState state, float partialTicks, CallbackInfo ci) {
        if (Axdium.CONFIG != null && Axdium.CONFIG.lightingMode.get() == AxdiumConfig.LightingMode.GAMMA) {
            float gammaPercent = Axdium.CONFIG.brightnessPercentage.get() / 100.0f;
            if (gammaPercent > 0) {
                 state.nightVisionEffectIntensity = gammaPercent;
                 state.nightVisionColor = new Vector3f(1.0f, 1.0f, 1.0f);
            }
        }
    }
}
