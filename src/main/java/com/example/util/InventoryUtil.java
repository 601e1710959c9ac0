/*
 * Totals item counts across the inventory reached through client.field_1724.method_31548(), and
 * turns integers into Roman numerals with a greedy walk over a fixed table. countArrows is three
 * full getTotalCount passes, so it scans every slot three times. toRoman uses only its argument
 * and the two parallel arrays.
 */
package com.example.util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

public class InventoryUtil {
    /**
     * Parallel to NUMERALS: index i pairs a value with its numeral, largest first, so both arrays
     * must keep the same length and order.
     */
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /**
     * Every arrow kind a bow or crossbow can shoot, so plain, spectral and tipped arrows all count.
     */
    public static int countArrows(class_310 client) {
        return getTotalCount(client, class_1802.field_8107) + getTotalCount(client, class_1802.field_8236) + getTotalCount(client, class_1802.field_8087);
    }

    /**
     * Sums the item's count over every slot of the inventory, armor and off hand included.
     */
    public static int getTotalCount(class_310 client, class_1792 item) {
        int total = 0;
        // The bound is read from method_5439() on every pass, and a null field_1724 throws here,
        // so callers need it set.
        for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);
            if (stack.method_31574(item)) total += stack.method_7947();
        }
        return total;
    }

    /**
     * Largest numeral first, with the subtractive pairs, e.g. 14 gives XIV.
     */
    public static String toRoman(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < VALUES.length; i++) {
            // Trace for 2024: 1000 fits twice giving MM and leaving 24, 10 fits twice giving XX
            // and leaving 4, then 4 gives IV, so MMXXIV. Zero or a negative n passes no check and
            // gives an empty string.
            while (n >= VALUES[i]) { sb.append(NUMERALS[i]); n -= VALUES[i]; }
        }
        return sb.toString();
    }
}
