/*
 * Opens the mod's config screen from the first "modmenu" entrypoint, with a class_408 screen as
 * its parent. After checking that the frame lists the [colors] category and hudScale, it changes
 * FlowHudMod.config in memory and closes the screen. The parent must be back in field_1755 and the
 * file must hold 1.5, which shows that closing saves the live config object.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_310;
import net.minecraft.class_408;

import org.junit.jupiter.api.Test;

class ModMenuTest {
    @Test
    void configScreenListsEntriesAndSavesWhenClosed() throws Exception {
        class_310 client = Game.start(null);
        client.method_1507(new class_408(""));
        var parent = client.field_1755;
        client.method_1507(Knot.entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
        String frame = Game.frame(client);
        assertTrue(frame.contains("text \"[colors]\"") && frame.contains("text \"hudScale = 1.0\""), frame);
        FlowHudMod.config.hudScale = 1.5f;
        client.pressKey(256);
        assertSame(parent, client.field_1755);
        // The value was changed after the screen was built, so it can reach the file only through
        // the save done on close.
        assertTrue(Files.readString(Game.CONFIG).contains("\"hudScale\": 1.5"));
    }
}
