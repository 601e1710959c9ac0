// Stand-in for Minecraft 1.21.1's World (class_1937).
package net.minecraft;

public abstract class class_1937 {
    public abstract class_8921 method_54719();
}
