/*
 * Checks PickupTracker and PotionTracker through their static lists, which clear() empties before
 * every test because the tests share them. Timing is tested by moving startTime and endTime back
 * instead of waiting. The last test drives pickups through client ticks, one of them with
 * field_1724 null.
 */
package com.example.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.Game;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrackerTest {
    @BeforeEach
    void clear() { PickupTracker.entries.clear(); PotionTracker.trackedPotions.clear(); }

    @Test
    void pickupsMergeBySignAndExpireFromStart() {
        // The count argument is what counts, not the stack size: the stack of 5 adds 2, so the two
        // gains merge to 3 + 2 = 5. The loss gets its own entry, and the newer entry comes first,
        // so the list reads 1, 5.
        PickupTracker.add(new class_1799(class_1802.field_8107), 3, false);
        PickupTracker.add(new class_1799(class_1802.field_8107, 5), 2, false);
        PickupTracker.add(new class_1799(class_1802.field_8107), 1, true);
        assertEquals(List.of(1, 5), PickupTracker.entries.stream().map(e -> e.count).toList());
        PickupTracker.Entry gain = PickupTracker.entries.get(1);
        gain.startTime -= 4400;
        // After the gain has aged 4400 ms, another gain of the same item moves its startTime
        // forward, so it is at most 3500 ms old again.
        PickupTracker.add(new class_1799(class_1802.field_8107), 1, false);
        assertTrue(System.currentTimeMillis() - gain.startTime <= 3500);
        // Only the loss, aged by 4600 ms, is dropped by tick(); the refreshed gain stays.
        PickupTracker.entries.get(0).startTime -= 4600;
        PickupTracker.tick();
        assertEquals(List.of(gain), PickupTracker.entries);
    }

    @Test
    void potionsEndStayFor500msAndReturnOnlyAfterRemoval() {
        class_6880<class_1291> speed = class_6880.of(new class_1291("speed", true));
        List<class_1293> active = List.of(new class_1293(speed, 100, 0));
        PotionTracker.update(active);
        PotionTracker.Entry entry = PotionTracker.trackedPotions.get(0);
        // Seeing the effect at duration 0 sets an endTime, so the entry is ending, not gone.
        PotionTracker.update(List.of(new class_1293(speed, 0, 0)));
        assertNotEquals(-1, entry.endTime);
        // While it is ending, the effect showing as active again does not add a second entry.
        PotionTracker.update(active);
        assertEquals(List.of(entry), PotionTracker.trackedPotions);
        // Once 600 ms have passed, more than the 500 ms it stays, the next update removes it even
        // though the effect is active, and only the update after that adds a fresh entry with
        // endTime -1.
        entry.endTime -= 600;
        PotionTracker.update(active);
        assertEquals(List.of(), PotionTracker.trackedPotions);
        PotionTracker.update(active);
        assertEquals(-1, PotionTracker.trackedPotions.get(0).endTime);
    }

    @Test
    void tickWithoutPlayerOnlyResetsTheBaseline() throws Exception {
        // A tick with field_1724 null must log nothing and leave no old baseline. After rejoining,
        // the 20 arrows already present at the next tick become the baseline, so only the 5 added
        // later show as a pickup.
        class_310 client = Game.start(null);
        client.tick();
        client.field_1724 = null;
        client.tick();
        client.joinWorld();
        client.field_1724.method_31548().set(0, new class_1799(class_1802.field_8107, 20));
        client.tick();
        assertEquals(List.of(), PickupTracker.entries);
        client.field_1724.method_31548().set(1, new class_1799(class_1802.field_8107, 5));
        client.tick();
        assertEquals(5, PickupTracker.entries.get(0).count);
    }
}
