// Stand-in for Minecraft 1.21.1's LivingEntity (class_1309): health, hurt time, effects and hands.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    /**
     * Unlike Minecraft, health isn't clamped to maxHealth here.
     */
    public float health = 20.0f, maxHealth = 20.0f;
    public int field_6235;
    public final List<class_1293> effects = new ArrayList<>();

    protected class_1309(float height) { super(height); }
    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    public Collection<class_1293> method_6026() { return effects; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public abstract class_1799 method_5998(class_1268 hand);
}
