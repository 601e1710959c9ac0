// Stand-in for Minecraft 1.21.1's ChatScreen (class_408).
package net.minecraft;

public class class_408 extends class_437 {
    /**
     * The text argument is ignored, while the game's chat screen starts its input field with it.
     */
    public class_408(String text) { super(class_2561.method_43470("Chat")); }
}
