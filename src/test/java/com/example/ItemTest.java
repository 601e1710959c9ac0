/*
 * Checks two item rules on a 250-use sword: the colour of the durability tooltip line, and the
 * guard that acts when fewer than ten uses are left. sword(n) damages a fresh stack so that n uses
 * remain. tooltip() renders the lines from method_7950 as one list string for exact comparison.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 6 and 9: the durability tooltip and the nearly broken item guard. */
class ItemTest {
    static class_310 client;
    static final class_1792 SWORD = new class_1792("iron_sword", 250);

    @BeforeAll
    static void start() throws Exception { client = Game.start(null); }

    /**
     * method_7974 takes the damage done, so sword(126) carries 250 - 126 = 124 damage.
     */
    static class_1799 sword(int usesLeft) { class_1799 s = new class_1799(SWORD); s.method_7974(250 - usesLeft); return s; }

    static String tooltip(class_1799 stack) { return stack.method_7950(class_1792.class_9635.DEFAULT, client.field_1724, class_1836.BASIC).toString(); }

    @Test
    void durabilityTooltipIsGreenAboveHalfYellowAboveAFifthElseRed() {
        // Boundaries traced: 126 of 250 is above half and green (§a), 125 is exactly half and
        // already yellow (§e), 51 is above a fifth (50) and still yellow, 50 is red (§c). The
        // arrow, having no uses, gets no extra line.
        assertEquals("[iron_sword, §7Прочность: §a126 / 250]", tooltip(sword(126)));
        assertEquals("[iron_sword, §7Прочность: §e125 / 250]", tooltip(sword(125)));
        assertEquals("[iron_sword, §7Прочность: §e51 / 250]", tooltip(sword(51)));
        assertEquals("[iron_sword, §7Прочность: §c50 / 250]", tooltip(sword(50)));
        assertEquals("[arrow]", tooltip(new class_1799(net.minecraft.class_1802.field_8107)));
    }

    @Test
    void useIsBlockedWithFewerThanTenUsesLeft() {
        class_1799 worn = sword(9);
        client.field_1724.method_31548().set(0, worn);
        // With 9 uses left, useItem gives two results and the damage stays at 241, so the use did
        // not wear the sword down, and the action bar carries the warning. With 10 left the use
        // goes through and gives one result.
        assertEquals(List.of(class_1269.field_5814, class_1269.field_5811), client.useItem());
        assertEquals(241, worn.method_7919());
        assertEquals("§c[SmoothHud] Предмет почти сломан!", client.field_1724.actionBar);
        client.field_1724.method_31548().set(0, sword(10));
        assertEquals(List.of(class_1269.field_5812), client.useItem());
    }
}
