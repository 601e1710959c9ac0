/*
 * Starts with no config file and checks what the client entrypoint sets up: the default config
 * written to disk, the two key bindings with their ids and codes in registration order, and
 * exactly one listener on each of the four Fabric events it uses.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void clientEntrypointWritesDefaultConfigAndRegistersKeysAndHandlers() throws Exception {
        class_310 client = Game.start(null);
        // The file is parsed as JSON, so these checks pin the defaults by field name rather than
        // by the file's layout or spacing.
        JsonObject file = JsonParser.parseString(Files.readString(Game.CONFIG)).getAsJsonObject();
        assertTrue(file.get("disableShake").getAsBoolean());
        assertEquals(0xFF55FF55, file.get("goodColor").getAsInt());
        assertEquals(-25, file.getAsJsonObject("positions").getAsJsonObject("armor").get("xOffset").getAsInt());
        assertEquals(List.of("key.flowhud.toggleshake 75", "key.flowhud.editor 344"), client.field_1690.keys.stream().map(k -> k.id + " " + k.code).toList());
        // A count of exactly 1 on each event also catches a handler registered twice.
        assertEquals(List.of(1, 1, 1, 1), List.of(HudRenderCallback.EVENT.listeners.size(), WorldRenderEvents.LAST.listeners.size(),
                ClientTickEvents.END_CLIENT_TICK.listeners.size(), ItemTooltipCallback.EVENT.listeners.size()));
    }
}
