// Stand-in for the game's launcher: loads the mod, then plays each argument as a tick and a frame.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.peltalin.Axdium;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;

public class Main {
    public static void main(String[] args) {
        // Unlike the game's main, which parses launch options and starts the client, this one
        // calls the client entrypoints and plays each argument.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        for (String arg : args) {
            System.out.println(play(arg));
        }
    }

    public static String play(String arg) {
        Minecraft game = Minecraft.getInstance();
        if (arg.equals("menu")) {
            ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
            game.setScreenAndShow(api.getModConfigScreenFactory().create(game.screen));
        } else if (arg.startsWith("click:")) {
            game.screen.buttons.get(Integer.parseInt(arg.substring(6))).onPress();
        } else {
            for (String key : arg.split("\\+")) {
                InputConstants.DOWN.add(InputConstants.getKey("key.keyboard." + key.replace("rctrl", "right.control")).getValue());
            }
        }
        game.tick();
        InputConstants.DOWN.clear();
        game.render();
        return String.format("%s: mode=%s brightness=%d overlay=\"%s\" nightVision=%b gamma=%s lightmap=%s %s screen=%s",
                arg, Axdium.CONFIG.lightingMode.get(), Axdium.CONFIG.brightnessPercentage.get(), game.gui.overlayMessage,
                game.player.hasEffect(MobEffects.NIGHT_VISION), game.lightTexture.gammaUsed,
                game.lightmap.nightVisionEffectIntensity, game.lightmap.nightVisionColor, game.frame.drawn);
    }
}
