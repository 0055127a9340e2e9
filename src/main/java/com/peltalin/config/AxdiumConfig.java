package com.peltalin.config;

import de.maxhenkel.axdfullbright.configbuilder.ConfigBuilder;
import de.maxhenkel.axdfullbright.configbuilder.entry.ConfigEntry;

import net.minecraft.network.chat.Component;

public class AxdiumConfig {

    public final ConfigEntry<Integer> brightnessPercentage;
    public final ConfigEntry<LightingMode> lightingMode;

    public AxdiumConfig(ConfigBuilder builder) {
        lightingMode = builder.enumEntry("lighting_mode", LightingMode.GAMMA, "Bright Mode: VANILLA, NIGHT_VISION, or GAMMA");
        brightnessPercentage = builder.integerEntry("brightness_percentage", 100, 0, 100, "The brightness percentage (0-100)");
    }

    public enum LightingMode {
        VANILLA("Off"),
        NIGHT_VISION("Night Vision"),
        GAMMA("Gamma");

        private final Component name;

        LightingMode(String name) {
            this.name = Component.literal(name);
        }

        public Component getName() {
            return name;
        }
    }
}
