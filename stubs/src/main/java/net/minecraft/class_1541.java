// Stand-in for Minecraft 1.21.1's TntEntity (class_1541): a primed TNT and its fuse in ticks.
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;
    public class_1541() { super(0.98f); }
    public int method_6969() { return fuse; }
}
