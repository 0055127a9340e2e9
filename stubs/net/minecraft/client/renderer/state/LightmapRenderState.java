// Stand-in for the game's lightmap render state.
package net.minecraft.client.renderer.state;

import org.joml.Vector3f;

public class LightmapRenderState {
    public float nightVisionEffectIntensity;
    public Vector3f nightVisionColor;
}
