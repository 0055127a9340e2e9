// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Button> buttons = new ArrayList<>();
    protected final Component title;
    protected final Font font = new Font();
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    protected void clearWidgets() {
        buttons.clear();
    }

    protected <T extends Button> T addRenderableWidget(T button) {
        buttons.add(button);
        return button;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (Button button : buttons) {
            graphics.text(font, button.getMessage(), 0, 0, 0xFFFFFFFF);
        }
    }

    protected void extractMenuBackground(GuiGraphicsExtractor graphics) {
    }

    /**
     * Empty here, unlike the game's Screen, whose onClose clears the current screen.
     */
    public void onClose() {
    }
}
