// Stand-in for Minecraft 1.21.1's PlayerInventory (class_1661): 36 main slots, 4 armor (feet first), 1 off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] slots = new class_1799[41];
    public int selected;

    public class_1661() { Arrays.fill(slots, class_1799.field_8037); }
    @Override public int method_5439() { return slots.length; }
    /**
     * A slot of 41 or more throws here, while Minecraft's PlayerInventory gives the empty stack.
     */
    @Override public class_1799 method_5438(int slot) { return slots[slot]; }
    public class_1799 method_7372(int slot) { return slots[36 + slot]; }
    /** Host side: puts a stack in a slot. */
    public void set(int slot, class_1799 stack) { slots[slot] = stack; }
}
