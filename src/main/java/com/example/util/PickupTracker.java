/*
 * Keeps a newest-first list of recent item count changes, with one entry per matching stack and
 * sign. add merges a change into an existing entry or inserts a new entry at the front. tick drops
 * entries whose startTime is more than 4500 ms old.
 */
package com.example.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;

public class PickupTracker {
    public static class Entry {
        public final class_1799 stack;
        public int count;
        public long startTime;
        public long lastUpdateTime;
        public boolean isNegative;

        public Entry(class_1799 stack, int count, boolean isNegative) {
            this.stack = stack.method_7972(); this.count = count; this.startTime = System.currentTimeMillis();
            this.lastUpdateTime = System.currentTimeMillis(); this.isNegative = isNegative;
        }
    }
    public static final List<Entry> entries = new ArrayList<>();

    public static void add(class_1799 stack, int count, boolean isNegative) {
        for (Entry e : entries) {
            if (class_1799.method_7984(e.stack, stack) && e.isNegative == isNegative) {
                e.count += count; e.lastUpdateTime = System.currentTimeMillis();
                // Merging keeps the entry alive for at least another 1000 ms. For example, an
                // entry started 4000 ms ago moves to 3500 ms ago and lasts until 4500.
                e.startTime = Math.max(e.startTime, System.currentTimeMillis() - 3500);
                return;
            }
        }
        entries.add(0, new Entry(stack, count, isNegative));
    }

    public static void tick() { entries.removeIf(e -> System.currentTimeMillis() - e.startTime > 4500); }
}
