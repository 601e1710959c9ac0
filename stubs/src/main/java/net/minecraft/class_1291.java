// Stand-in for Minecraft 1.21.1's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    public final String id;
    private final boolean beneficial;

    public class_1291(String id, boolean beneficial) { this.id = id; this.beneficial = beneficial; }
    public boolean method_5573() { return beneficial; }
}
