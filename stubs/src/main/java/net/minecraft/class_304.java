// Stand-in for Minecraft 1.21.1's KeyBinding (class_304): counts the presses of its key.
package net.minecraft;

public class class_304 {
    public final String id, category;
    public final int code;
    private int timesPressed;

    public class_304(String id, class_3675.class_307 type, int code, String category) { this.id = id; this.code = code; this.category = category; }
    public boolean method_1436() { if (timesPressed == 0) return false; timesPressed--; return true; }
    /** Host side: a press of this binding's key. */
    public void press() { timesPressed++; }
}
