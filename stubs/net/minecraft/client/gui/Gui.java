// Stand-in for the game's HUD.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public String overlayMessage = "";

    public void setOverlayMessage(Component message, boolean animate) {
        // Ignores animate, which the game uses to cycle the message's colour.
        overlayMessage = message.getString();
    }
}
