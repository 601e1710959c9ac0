// Stand-in for Minecraft 1.21.1's Sprite (class_1058): only its name.
package net.minecraft;

public class class_1058 {
    private final String id;
    public class_1058(String id) { this.id = id; }
    /**
     * Gives only the id, while Minecraft's Sprite prints its contents and texture bounds.
     */
    @Override public String toString() { return id; }
}
