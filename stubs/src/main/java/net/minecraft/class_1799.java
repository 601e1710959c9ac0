// Stand-in for Minecraft 1.21.1's ItemStack (class_1799): item, count, damage, and its tooltip.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public boolean method_7963() { return !method_7960() && item.maxDamage > 0; }
    public int method_7936() { return item == null ? 0 : item.maxDamage; }
    public int method_7919() { return damage; }
    /**
     * Stores any value, while Minecraft clamps the damage to between 0 and the max damage.
     */
    public void method_7974(int damage) { this.damage = damage; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public class_1799 method_7972() { class_1799 c = new class_1799(item, count); c.damage = damage; return c; }
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.item == b.item; }
    /** The tooltip lines: the item's name, then what ItemTooltipCallback adds. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // The first line is the item's id, not its translated name, and Minecraft's other tooltip
        // lines are missing.
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470(String.valueOf(item))));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }
    @Override public String toString() { return method_7960() ? "empty" : item + " x" + count; }
}
