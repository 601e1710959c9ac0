// Stand-in for Minecraft 1.21.1's Item (class_1792): an id and a max damage (0: not damageable).
package net.minecraft;

public class class_1792 implements class_1935 {
    public final String id;
    public final int maxDamage;

    public class_1792(String id, int maxDamage) { this.id = id; this.maxDamage = maxDamage; }
    @Override public class_1792 method_8389() { return this; }
    @Override public String toString() { return id; }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 { class_9635 DEFAULT = new class_9635() {}; }
}
