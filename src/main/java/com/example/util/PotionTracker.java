/*
 * Mirrors the active effect list into entries that outlive their effect by a short window. update
 * first refreshes or ends existing entries, then adds entries for untracked effects, then removes
 * entries that ended more than 500 ms ago. Entries are matched by effect alone, so an entry's
 * amplifier stays as it was at creation.
 */
package com.example.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_6880;

public class PotionTracker {
    public static class Entry {
        public final class_6880<class_1291> effect;
        public final int amplifier;
        public int duration;
        public long startTime;
        /**
         * -1 marks an entry that is still active; any other value is the time it was seen ending.
         */
        public long endTime = -1;

        public Entry(class_1293 instance) {
            this.effect = instance.method_5579();
            this.amplifier = instance.method_5578();
            this.duration = instance.method_5584();
            this.startTime = System.currentTimeMillis();
        }
    }

    public static final List<Entry> trackedPotions = new ArrayList<>();

    public static void update(Iterable<class_1293> activeEffects) {
        long now = System.currentTimeMillis();
        for (Entry entry : trackedPotions) {
            if (entry.endTime == -1) {
                boolean found = false;
                for (class_1293 active : activeEffects) {
                    if (active.method_5579().equals(entry.effect)) {
                        found = true;
                        entry.duration = active.method_5584();
                        break;
                    }
                }
                // An entry ends once its effect is missing or its duration reaches 0, and this
                // loop never resets it afterwards.
                if (!found || entry.duration <= 0) entry.endTime = now;
            }
        }
        for (class_1293 active : activeEffects) {
            boolean tracked = false;
            for (Entry entry : trackedPotions) {
                // An ended entry still inside its 500 ms window counts as tracked, so a returning
                // effect gets a new entry only after the old one is removed.
                if (entry.effect.equals(active.method_5579())) { tracked = true; break; }
            }
            if (!tracked) trackedPotions.add(new Entry(active));
        }
        trackedPotions.removeIf(e -> e.endTime != -1 && System.currentTimeMillis() - e.endTime > 500);
    }
}
