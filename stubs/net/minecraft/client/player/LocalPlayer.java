// Stand-in for the game's player.
package net.minecraft.client.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;

public class LocalPlayer {
    private final Map<String, MobEffectInstance> effects = new HashMap<>();

    public boolean hasEffect(String effect) {
        return effects.containsKey(effect);
    }

    public void addEffect(MobEffectInstance instance) {
        // Replaces an existing effect, unlike the game, which merges them.
        effects.put(instance.effect, instance);
    }

    public MobEffectInstance getEffect(String effect) {
        return effects.get(effect);
    }

    public void removeEffect(String effect) {
        effects.remove(effect);
    }
}
