// Stand-in for Mod Menu's ModMenuApi (entrypoint key "modmenu").
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return screen -> null; }
}
