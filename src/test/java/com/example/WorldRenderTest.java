/*
 * Checks labels drawn in the world during a frame: a fuse timer over a primed class_1541 and a
 * health label over another class_745, each switched by a FlowHudMod.config flag. Both tests add
 * entities to field_1687.entities on the shared client and turn their flag back on at the end,
 * because later frames in the class read the same config.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1541;
import net.minecraft.class_310;
import net.minecraft.class_745;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 8: labels drawn in the world during a frame. */
class WorldRenderTest {
    static class_310 client;

    @BeforeAll
    static void start() throws Exception { client = Game.start(null); }

    @Test
    void tntTimerAboveEachPrimedTnt() {
        class_1541 tnt = new class_1541();
        tnt.setPos(0, 0, 5);
        tnt.fuse = 30;
        client.field_1687.entities.add(tnt);
        // A fuse of 30 shows as 30 / 20 = 1.5 s. String.format builds the expected text in the
        // JVM's default locale, so the check holds whether that locale writes 1.5 or 1,5.
        assertTrue(Game.frame(client).contains("world text \"" + String.format("%.1fs", 1.5) + "\" 0.30,-0.42,5.00 #ffbf9455"));
        FlowHudMod.config.enableTntTimer = false;
        assertFalse(Game.frame(client).contains("world text \"" + String.format("%.1fs", 1.5)));
        FlowHudMod.config.enableTntTimer = true;
    }

    @Test
    void healthLabelAboveOtherPlayers() {
        class_745 other = new class_745("Steve");
        other.health = 10;
        client.field_1687.entities.add(other);
        String label = "world text \"" + String.format("%.1f ❤", 10.0f) + "\"";
        assertTrue(Game.frame(client).contains(label + " 0.16,0.23,0.00 #ffaaaa55"));
        FlowHudMod.config.enablePlayerHealth = false;
        String frame = Game.frame(client);
        // With health labels off, the name label is still drawn, so only the health text is
        // removed.
        assertTrue(frame.contains("world text \"Steve\"") && !frame.contains(label));
        FlowHudMod.config.enablePlayerHealth = true;
    }
}
