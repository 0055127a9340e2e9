// Stand-in for the game's effect registry.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String NIGHT_VISION = "night_vision";
}
