/*
 * Checks what one frame draws on the shared 480x270 client by searching Game.frame for draw lines
 * with their text, positions and colours. Each test starts from join(), which rejoins the world,
 * clears the screen and takes the inventory of the new field_1724. FlowHudMod.config and client
 * fields are shared across tests, so each test that changes one sets it back. Some tests sleep
 * after a tick or render before searching, so time-dependent output has had time to appear.
 */
package com.example.hud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.FlowHudMod;
import com.example.Game;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 5 and 5a-5j: what a frame draws on a 480x270 window. */
class HudRendererTest {
    static class_310 client;
    static final class_1792 SWORD = new class_1792("iron_sword", 250);
    class_1661 inventory;

    @BeforeAll
    static void start() throws Exception { client = Game.start(null); }

    /**
     * Runs before every test, so inventory always refers to the field_1724 made by this
     * joinWorld().
     */
    @BeforeEach
    void join() { client.joinWorld(); client.method_1507(null); inventory = client.field_1724.method_31548(); }

    boolean draws(String line) { return Game.frame(client).contains(line); }

    @Test
    void overlayIsScaledHiddenAndDimmedNearTheBottomWithChat() {
        // At scale 1 the fps text is at 16,187, inside the box at 10,184.
        assertTrue(draws("text \"FPS: \" 16,187"));
        FlowHudMod.config.hudScale = 2;
        // At scale 2 the layout is done on 240x135: the box's y is 135 - 72 - 14 = 49 and the text
        // sits 3 lower at 52, and doubling gives 32,104.
        assertTrue(draws("text \"FPS: \" 32,104"));
        FlowHudMod.config.hudScale = 1;
        // With field_1842 set, and then with debugHud.shown, nothing labelled FPS is drawn; each
        // flag is cleared before the next check.
        client.field_1690.field_1842 = true;
        assertFalse(draws("FPS"));
        client.field_1690.field_1842 = false;
        client.debugHud.shown = true;
        assertFalse(draws("FPS"));
        client.debugHud.shown = false;
        inventory.set(0, new class_1799(SWORD));
        client.method_1507(new class_408(""));
        // With a class_408 screen open, only boxes that reach below 270 - 35 = 235 are dimmed. The
        // hand slot ends at 251, so its fill drops from alpha 0x90 to 0x24, a quarter, and its
        // item is drawn at 0.3 alpha. The fps fill ends at 198 and keeps #90000000.
        assertTrue(draws("fill 331,233 345,251 #24000000") && draws("item iron_sword x1 330,234 alpha 0.3") && draws("fill 12,184 62,198 #90000000"));
    }

    @Test
    void fps() { client.fps = 30; assertTrue(draws("text \"30\" 46,187 #ffaaaa55")); }

    @Test
    void ping() { client.networkHandler.entries.get(client.field_1724.method_5667()).latency = 75; assertTrue(draws("text \"75\" 40,203 #ffaaaa55")); }

    @Test
    void tps() { client.field_1687.tickManager.tickRate = 10; assertTrue(draws("text \"" + String.format("%.1f", 10.0) + "\" 46,219 #ffaaaa55")); }

    @Test
    void ammoCountsArrowsForABowAndRocketsForAnElytra() {
        // With field_8102 in slot 0, the ammo count is the two arrow kinds, 10 + 3 = 13; the 4
        // field_8639 in slot 7 are left out.
        inventory.set(0, new class_1799(class_1802.field_8102));
        inventory.set(5, new class_1799(class_1802.field_8107, 10));
        inventory.set(6, new class_1799(class_1802.field_8236, 3));
        inventory.set(7, new class_1799(class_1802.field_8639, 4));
        assertTrue(draws("item arrow x1") && draws("text \"13\""));
        // Once slot 0 is empty and field_8833 is in slot 38, the count switches to those 4 items,
        // drawn as firework_rocket.
        inventory.set(0, class_1799.field_8037);
        inventory.set(38, new class_1799(class_1802.field_8833));
        assertTrue(draws("item firework_rocket x1") && draws("text \"4\""));
    }

    @Test
    void armorStacksUpwardWithDurabilityBars() {
        // Slot 38 draws at 438,233 and slot 39 draws 20 px higher at 438,213. The undamaged
        // chestplate has a full 16 px bar from 438 to 454. The helmet, with 120 of 160 used, keeps
        // 40 / 160 = a quarter, so 4 px, from 438 to 442.
        inventory.set(38, new class_1799(new class_1792("iron_chestplate", 240)));
        class_1799 helmet = new class_1799(new class_1792("iron_helmet", 160));
        helmet.method_7974(120);
        inventory.set(39, helmet);
        assertTrue(draws("item iron_chestplate x1 438,233") && draws("fill 438,249 454,250 #ff00ff00"));
        assertTrue(draws("item iron_helmet x1 438,213") && draws("fill 438,229 442,230"));
    }

    @Test
    void handsShowDurabilityOrInventoryTotal() {
        class_1799 sword = new class_1799(SWORD);
        sword.method_7974(125);
        inventory.set(0, sword);
        inventory.set(40, new class_1799(class_1802.field_8107, 5));
        inventory.set(9, new class_1799(class_1802.field_8107, 7));
        // The sword, with 125 of 250 used, keeps half its 16 px bar, from 330 to 338.
        assertTrue(draws("item iron_sword x1 330,234") && draws("fill 330,250 338,251"));
        // The slot 40 arrow stack draws at 114,234 with its own size, x5, while the text gives the
        // total over all slots, 5 + 7 = 12.
        assertTrue(draws("item arrow x5 114,234") && draws("text \"12\""));
    }

    @Test
    void potionRowsShowLevelAndTimeLeft() throws InterruptedException {
        // 1201 ticks is 60.05 s, shown as 1:00, and amplifier 1 shows as level II.
        client.field_1724.effects.add(new class_1293(class_6880.of(new class_1291("speed", true)), 1201, 1));
        client.tick();
        Thread.sleep(400);
        assertTrue(draws("sprite mob_effect/speed") && draws("text \"II §7(1:00)\""));
    }

    @Test
    void pickupLogShowsGainAndLossBetweenTicks() throws InterruptedException {
        // The first tick sets the baseline. Adding 16 arrows before the next tick logs +16, and
        // taking them away before the tick after logs -16.
        client.tick();
        inventory.set(3, new class_1799(class_1802.field_8107, 16));
        client.tick();
        inventory.set(3, class_1799.field_8037);
        client.tick();
        Thread.sleep(300);
        assertTrue(draws("text \"+16\"") && draws("text \"-16\""));
    }

    @Test
    void maceShowsFallDistanceInTheAir() throws InterruptedException {
        // Off the ground with field_49814 held, a field_6017 of 3.46 shows as 3.5 in %.1f. Each
        // check renders once and sleeps 160 ms before the frame that is searched, and back on the
        // ground the line is gone.
        inventory.set(0, new class_1799(class_1802.field_49814));
        client.field_1724.onGround = false;
        client.field_1724.field_6017 = 3.46f;
        client.render();
        Thread.sleep(160);
        assertTrue(draws(String.format("%.1f блоков", 3.46f)));
        client.field_1724.onGround = true;
        client.render();
        Thread.sleep(160);
        assertFalse(draws("блоков"));
    }

    @Test
    void layoutOnlyWithChatOpen() {
        assertFalse(draws("LNG: "));
        client.method_1507(new class_408(""));
        assertTrue(draws("text \"LNG: §b"));
    }
}
