package com.peltalin.gui;

import com.peltalin.Axdium;
import com.peltalin.config.AxdiumConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    private final Screen parent;

    public ConfigScreen(Screen parent) {
        super(Component.literal("Full Bright Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        this.clearWidgets();

        int centerX = this.width / 2;
        int startY = 55;

        // Lighting Mode button, cycles through the modes
        this.addRenderableWidget(Button.builder(Component.literal("Bright Mode: " + Axdium.CONFIG.lightingMode.get().getName().getString()), button -> {
            AxdiumConfig.LightingMode current = Axdium.CONFIG.lightingMode.get();
            AxdiumConfig.LightingMode[] values = AxdiumConfig.LightingMode.values();
            AxdiumConfig.LightingMode next = values[(current.ordinal() + 1) % values.length];
            Axdium.CONFIG.lightingMode.set(next).save();
            button.setMessage(Component.literal("Bright Mode: " + next.getName().getString()));
        }).bounds(centerX - 75, startY, 150, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("gui.back"), button -> this.onClose())
            .bounds(centerX - 100, this.height - 30, 200, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        this.extractMenuBackground(graphics);
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        graphics.text(this.font, this.title, this.width / 2 - this.font.width(this.title) / 2, 20, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        Minecraft.getInstance().setScreenAndShow(parent);
    }
}
