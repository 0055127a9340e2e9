// Stand-in for the game's window; not the real game.
package com.mojang.blaze3d.platform;

public class Window {
}
