// Stand-in for Minecraft 1.21.1's AbstractClientPlayerEntity (class_742).
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(String name) { super(name); }
}
