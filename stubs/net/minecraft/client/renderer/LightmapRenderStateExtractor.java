// Stand-in for the game's lightmap extractor.
package net.minecraft.client.renderer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.LightmapRenderState;
import net.minecraft.world.effect.MobEffects;

import org.joml.Vector3f;

public class LightmapRenderStateExtractor {
    public void extract(LightmapRenderState state, float partialTicks) {
        // Only 1 or 0 here; the game dims it near the effect's end.
        state.nightVisionEffectIntensity = Minecraft.getInstance().player.hasEffect(MobEffects.NIGHT_VISION) ? 1.0f : 0.0f;
        state.nightVisionColor = new Vector3f();
        FabricLoader.getInstance().tail("extract", state, partialTicks);
    }
}
