// Stand-in for Minecraft 1.21.1's Camera (class_4184).
package net.minecraft;

public class class_4184 {
    private final class_243 pos;
    private final float yaw, pitch;

    public class_4184(class_243 pos, float yaw, float pitch) { this.pos = pos; this.yaw = yaw; this.pitch = pitch; }
    public class_243 method_19326() { return pos; }
    public float method_19330() { return yaw; }
    public float method_19329() { return pitch; }
}
