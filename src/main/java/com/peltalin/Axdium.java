package com.peltalin;

import com.peltalin.config.AxdiumConfig;
import com.peltalin.events.LightingManager;

import de.maxhenkel.axdfullbright.configbuilder.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Axdium implements ClientModInitializer {

    public static final String MODID = "peltalin";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public static AxdiumConfig CONFIG;

    @Override
    public void onInitializeClient() {
        CONFIG = ConfigBuilder.builder(AxdiumConfig::new)
                .path(FabricLoader.getInstance().getConfigDir().resolve(MODID).resolve("peltalin.properties"))
                .build();
        ClientTickEvents.END_CLIENT_TICK.register(LightingManager::tick);
    }
}
