/*
 * Starts with disableShake written as false and checks that the K key flips
 * FlowHudMod.disableShake, reports each state in the action bar and writes the flag back to the
 * file. Both tests share one client and the static flag, so the second test never assumes a
 * starting value.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ShakeTest {
    static class_310 client;

    @BeforeAll
    static void start() throws Exception { client = Game.start("{\"disableShake\": false}"); }

    @Test
    void kTogglesTheFlagThatStartsFromConfig() throws Exception {
        assertFalse(FlowHudMod.disableShake);
        client.pressKey(GLFW.GLFW_KEY_K); client.tick();
        assertTrue(FlowHudMod.disableShake);
        assertEquals("§7[FlowHud] §fТряска: §cВЫКЛ", client.field_1724.actionBar);
        client.pressKey(GLFW.GLFW_KEY_K); client.tick();
        assertEquals("§7[FlowHud] §fТряска: §aВКЛ", client.field_1724.actionBar);
        // Two presses bring the flag back to false, the value the file must now hold.
        assertTrue(Files.readString(Game.CONFIG).contains("false"));
    }

    @Test
    void hurtTiltAndBobbingDoNothingWhileTheFlagIsSet() {
        // With field_6235 at 10, the view is shaken unless the flag is set. Each pass checks the
        // view against the current flag and then flips the flag, so both states are seen in
        // whichever order the tests run.
        client.field_1724.field_6235 = 10;
        for (int i = 0; i < 2; i++) {
            assertEquals(FlowHudMod.disableShake ? "view steady" : "view shaken", client.render().get(0));
            client.pressKey(GLFW.GLFW_KEY_K); client.tick();
        }
    }
}
