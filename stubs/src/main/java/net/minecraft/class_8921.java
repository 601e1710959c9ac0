// Stand-in for Minecraft 1.21.1's TickManager (class_8921): the tick rate the server sends.
package net.minecraft;

public class class_8921 {
    public float tickRate = 20.0f;
    public float method_54748() { return tickRate; }
}
