/*
 * Checks InventoryUtil on a new client: totals gather stacks from far-apart slots, countArrows
 * takes exactly its three item kinds, and toRoman covers every subtractive pair and one number
 * that uses several table rows.
 */
package com.example.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import com.example.Game;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class InventoryUtilTest {
    @Test
    void countsSumEverySlotAndAllThreeArrowKinds() throws Exception {
        class_310 client = Game.start(null);
        class_1661 inventory = client.field_1724.method_31548();
        inventory.set(0, new class_1799(class_1802.field_8107, 10));
        inventory.set(35, new class_1799(class_1802.field_8107, 5));
        inventory.set(40, new class_1799(class_1802.field_8236, 3));
        inventory.set(20, new class_1799(class_1802.field_8087, 2));
        inventory.set(1, new class_1799(class_1802.field_8639, 7));
        // 10 + 5 of field_8107, 3 of field_8236 and 2 of field_8087 make 20; the 7 of field_8639
        // in slot 1 are left out.
        assertEquals(20, InventoryUtil.countArrows(client));
        assertEquals(15, InventoryUtil.getTotalCount(client, class_1802.field_8107));
        // An item found in no slot gives 0.
        assertEquals(0, InventoryUtil.getTotalCount(client, class_1802.field_8102));
    }

    @Test
    void romanNumerals() {
        // Each subtractive pair appears on its own, and 2024 uses three table rows: MM, XX, IV.
        assertEquals(List.of("I", "II", "IV", "IX", "XIV", "XL", "XC", "CD", "CM", "MMXXIV"),
                Stream.of(1, 2, 4, 9, 14, 40, 90, 400, 900, 2024).map(InventoryUtil::toRoman).toList());
    }
}
