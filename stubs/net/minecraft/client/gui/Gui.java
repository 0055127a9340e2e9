// Stand-in for the game's in-game HUD: keeps the last overlay message; not the real game.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component overlayMessage;

    public void setOverlayMessage(Component message, boolean animate) {
        overlayMessage = message;
    }
}
