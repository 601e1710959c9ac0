/*
 * Drives HudEditorScreen with mouse events on a 480x270 client and checks the offsets it stores.
 * The first test opens the editor by key, drags the fps box, right-clicks the ping box to disable
 * it, and closes the screen, which must write the positions to the file. The second sets the
 * screen directly and checks that a drag is clamped to the window and that a drag after release
 * changes nothing.
 */
package com.example.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;

import com.example.FlowHudMod;
import com.example.Game;
import com.example.config.FlowHudConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HudEditorScreenTest {
    static class_310 client;

    @BeforeAll
    static void start() throws Exception { client = Game.start(null); }

    @Test
    void rightShiftOpensEditorToMoveAndToggleBoxesThenEscSaves() throws Exception {
        client.pressKey(GLFW.GLFW_KEY_RIGHT_SHIFT); client.tick();
        assertInstanceOf(HudEditorScreen.class, client.field_1755);
        // fps: LEFT 10, BOTTOM -72, 45x14 on 480x270 is at 10,184; grabbed 5,6 inside it
        client.mouseClicked(15, 190, 0);
        // The drop leaves the fps box at 100,96, and the stored offsets below are worked out from
        // that spot against its LEFT and BOTTOM anchors.
        client.mouseDragged(104, 101, 0, 0, 0);
        client.mouseReleased(104, 101, 0);
        // 15,205 is one row below fps, inside the ping box; a right click there toggles its
        // enabled flag off.
        client.mouseClicked(15, 205, 1);
        client.pressKey(256);
        assertNull(client.field_1755);
        JsonObject positions = JsonParser.parseString(Files.readString(Game.CONFIG)).getAsJsonObject().getAsJsonObject("positions");
        assertEquals(100, positions.getAsJsonObject("fps").get("xOffset").getAsInt());
        // BOTTOM offsets count from the bottom edge after the box's height: 96 + 14 - 270 = -160,
        // written as 96 - 256.
        assertEquals(96 - 256, positions.getAsJsonObject("fps").get("yOffset").getAsInt());
        assertFalse(positions.getAsJsonObject("ping").get("enabled").getAsBoolean());
    }

    @Test
    void dragIsClampedOnScreenAndStoredFromTheAnchor() {
        client.method_1507(new HudEditorScreen());
        // Held by reference, so the asserts read what the drag wrote into FlowHudMod.config.
        FlowHudConfig.ElementPos mace = FlowHudMod.config.positions.mace;
        // mace: CENTER 0, CENTER 30, 60x18 is at 210,156
        client.mouseClicked(215, 160, 0);
        // The drag goes past the right and top edges, so the 60x18 box is clamped: x stops at 480
        // - 60 = 420, which is 420 - 210 = 210 from the CENTER spot; y stops at 0, which is -126
        // from the centred y of (270 - 18) / 2 = 126.
        client.mouseDragged(2000, -50, 0, 0, 0);
        assertEquals(420 - 210, mace.xOffset);
        assertEquals(-126, mace.yOffset);
        client.mouseReleased(0, 0, 0);
        // After release a drag has no effect, so xOffset stays 210 even though 300,300 is
        // elsewhere.
        client.mouseDragged(300, 300, 0, 0, 0);
        assertEquals(210, mace.xOffset);
    }
}
