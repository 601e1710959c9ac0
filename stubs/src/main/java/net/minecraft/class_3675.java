// Stand-in for Minecraft 1.21.1's InputUtil (class_3675) and its Type enum.
package net.minecraft;

public class class_3675 {
    /**
     * Holds only field_1668, while the game's enum has three constants.
     */
    public enum class_307 { field_1668 }
}
