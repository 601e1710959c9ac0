// Stand-in for Minecraft 1.21.1's game main: opens the client (which loads the mods), joins a world, plays
// a few ticks of sample play and one frame, and prints what that frame drew.
package net.minecraft.client.main;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_6880;
import net.minecraft.class_745;
import net.minecraft.class_746;

public class Main {
    /**
     * The arguments are ignored, while the game's main parses its launch options from them.
     */
    public static void main(String[] args) throws InterruptedException {
        class_310 client = new class_310(480, 270);
        client.joinWorld();
        class_746 player = client.field_1724;
        player.method_31548().set(0, new class_1799(class_1802.field_8102));
        client.tick();
        player.method_31548().set(1, new class_1799(class_1802.field_8107, 16));
        player.effects.add(new class_1293(class_6880.of(new class_1291("speed", true)), 1200, 1));
        class_745 other = new class_745("Steve");
        other.setPos(3, 0, 4);
        other.health = 13;
        class_1541 tnt = new class_1541();
        tnt.setPos(-2, 0, 5);
        tnt.fuse = 50;
        client.field_1687.entities.add(other);
        client.field_1687.entities.add(tnt);
        for (int i = 0; i < 5; i++) client.tick();
        Thread.sleep(450);
        client.render().forEach(System.out::println);
    }
}
