// Stand-in for the game's effect on an entity.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final String effect;
    private final int duration;
    private final boolean visible;

    /**
     * Drops amplifier, ambient and showIcon, which the game keeps.
     */
    public MobEffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.visible = visible;
    }

    public boolean isInfiniteDuration() {
        return duration == -1;
    }

    public boolean isVisible() {
        return visible;
    }
}
