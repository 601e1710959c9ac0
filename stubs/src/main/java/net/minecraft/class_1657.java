// Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657): inventory, hands and messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final String name;
    /** Host side: the last action-bar message, and the chat lines. */
    public String actionBar;
    public final List<String> chat = new ArrayList<>();

    protected class_1657(String name) { super(1.8f); this.name = name; }
    public class_1661 method_31548() { return inventory; }
    @Override public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? inventory.selected : 40); }
    @Override public class_2561 method_5476() { return class_2561.method_43470(name); }
    public void method_7353(class_2561 message, boolean overlay) { if (overlay) actionBar = message.getString(); else chat.add(message.getString()); }
}
