/*
 * Gives Mod Menu a factory that opens the AutoConfig-generated FlowHudConfig screen over the given
 * parent.
 */
package com.example.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuEntry implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(FlowHudConfig.class, parent).get();
    }
}
