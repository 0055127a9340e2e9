// Stand-in for the game: one tick and one frame at a time.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_765;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final LocalPlayer player = new LocalPlayer();
    public final Gui gui = new Gui();
    public final class_765 lightTexture = new class_765();
    public final LightmapRenderState lightmap = new LightmapRenderState();
    public GuiGraphicsExtractor frame = new GuiGraphicsExtractor();
    public Screen screen;
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // Always sized 320 by 240 here; the game passes the window's scaled size.
            screen.init(320, 240);
        }
    }

    public void tick() {
        // A tick here only fires the end-tick listeners, without any of the game's own tick work.
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }

    public void render() {
        lightTexture.method_3313(0.0f);
        new LightmapRenderStateExtractor().extract(lightmap, 0.0f);
        frame = new GuiGraphicsExtractor();
        if (screen != null) {
            screen.extractRenderState(frame, 0, 0, 0.0f);
        }
    }
}
