/*
 * Drives the client mod through the stub game: one launch before all tests loads it and writes the
 * config file, then each test plays space-separated inputs, a tick and a frame each, and checks
 * the last status line or the saved file. Tests share the static config, the game singleton and
 * that file, so the three-argument play resets mode and brightness first.
 */
package com.peltalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltalin.config.AxdiumConfig.LightingMode;
import com.peltalin.events.InfoDumper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AxdiumTest {
    static final Path FILE = Path.of("config/peltalin/peltalin.properties");
    static String loaded;

    @BeforeAll
    static void load() throws Exception {
        // The stub ConfigBuilder reads an existing file before applying defaults, so a file left
        // from an earlier run would change what the launch writes.
        Files.deleteIfExists(FILE);
        Main.main(new String[0]);
        loaded = Files.readString(FILE);
    }

    static String play(LightingMode mode, int brightness, String args) {
        // set alone does not write the file; saving is left to the mod.
        Axdium.CONFIG.lightingMode.set(mode);
        Axdium.CONFIG.brightnessPercentage.set(brightness);
        return play(args);
    }

    static String play(String args) {
        String line = "";
        for (String arg : args.split(" ")) {
            // Only the last line is kept; "-" names no known key, so it plays a tick with nothing
            // held.
            line = Main.play(arg);
        }
        return line;
    }

    @Test
    void loadingWritesTheDefaults() {
        assertTrue(loaded.contains("lighting_mode=GAMMA\n") && loaded.contains("brightness_percentage=100\n"));
    }

    @Test
    void gammaKeysStepTheBrightnessAndSaveOnRelease() throws Exception {
        assertTrue(play(LightingMode.GAMMA, 100, "- down").contains("brightness=99 overlay=\"Gamma Brightness: 99%\""));
        // Nine held ticks are expected to lower 99 only to 97, which the file then holds.
        assertTrue(play("-" + " down".repeat(9) + " -").contains("brightness=97 "));
        assertTrue(Files.readString(FILE).contains("brightness_percentage=97\n"));
        // Right control with up or down, then a plain press of the same key, should end at 100 and
        // at 0.
        assertTrue(play("rctrl+up - up").contains("brightness=100 "));
        assertTrue(play("- rctrl+down - down").contains("brightness=0 "));
    }

    @Test
    void nightVisionKeysToggleAHiddenEffect() {
        assertTrue(play(LightingMode.NIGHT_VISION, 0, "- up -").contains("\"Night Vision: On\" nightVision=true"));
        assertTrue(play("down -").contains("\"Night Vision: Off\" nightVision=false"));
        // An effect the mod did not add, visible and 200 ticks long, must survive a tick.
        Minecraft.getInstance().player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200, 0, false, true, true));
        assertTrue(play("-").contains("nightVision=true"));
        Minecraft.getInstance().player.removeEffect(MobEffects.NIGHT_VISION);
        assertTrue(play(LightingMode.VANILLA, 50, "- up - rctrl+down").contains("brightness=50 "));
    }

    @Test
    void modMenuScreenCyclesAndSavesTheMode() throws Exception {
        String screen = "screen=[Bright Mode: Gamma, gui.back, Full Bright Settings]";
        assertTrue(play(LightingMode.GAMMA, 100, "menu").endsWith(screen));
        String[] labels = {"Off", "Night Vision", "Gamma"};
        // Labels pair with LightingMode.values() by index, so the enum must be declared in cycle
        // order; three clicks return to Gamma.
        for (int i = 0; i < labels.length; i++) {
            assertTrue(play("click:0").contains("[Bright Mode: " + labels[i] + ","));
            assertTrue(Files.readString(FILE).contains("lighting_mode=" + LightingMode.values()[i] + "\n"));
        }
        // Reopening passes the open screen as parent, so back is expected to return to it and a
        // second back to leave no screen open.
        assertTrue(play("menu click:1").endsWith(screen));
        assertTrue(play("click:1").endsWith("screen=[]"));
    }

    @Test
    void mixinsRaiseGammaAndLightmapInGammaMode() {
        assertTrue(play(LightingMode.GAMMA, 50, "-").contains("gamma=8.0 lightmap=0.5 ( 1.000E+0  1.000E+0  1.000E+0)"));
        assertTrue(play(LightingMode.GAMMA, 0, "-").contains("gamma=0.5 lightmap=0.0 ( 0.000E+0  0.000E+0  0.000E+0)"));
        assertTrue(play(LightingMode.VANILLA, 50, "-").contains("gamma=0.5 lightmap=0.0 ( 0.000E+0  0.000E+0  0.000E+0)"));
    }

    @Test
    void infoDumperPrintsTheKeyCodes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        InfoDumper.main(new String[0]);
        System.setOut(console);
        assertEquals("UP KEY: 82\nDOWN KEY: 81\nRCTRL KEY: 228\n", out.toString());
    }
}
