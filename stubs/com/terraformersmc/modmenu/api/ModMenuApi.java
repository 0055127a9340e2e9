// Stand-in for Mod Menu's entrypoint type; not the real Mod Menu.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
