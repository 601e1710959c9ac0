// Stand-in for Minecraft 1.21.1's OtherClientPlayerEntity (class_745): another player in the world.
package net.minecraft;

public class class_745 extends class_742 {
    public class_745(String name) { super(name); }
}
