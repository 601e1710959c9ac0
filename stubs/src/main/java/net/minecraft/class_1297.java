// Stand-in for Minecraft 1.21.1's Entity (class_1297): id, position, height, fall state.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final float height;
    public float field_6017;
    public boolean onGround = true;
    public double x, y, z, field_6038, field_5971, field_5989;

    protected class_1297(float height) { this.height = height; }
    public UUID method_5667() { return uuid; }
    public boolean method_24828() { return onGround; }
    public final float method_17682() { return height; }
    public final double method_23317() { return x; }
    public final double method_23318() { return y; }
    public final double method_23321() { return z; }
    /**
     * Gives the Java class's simple name, while Minecraft's Entity gives its custom name or its
     * type's name.
     */
    public class_2561 method_5476() { return class_2561.method_43470(getClass().getSimpleName()); }
    /** Host side: moves the entity, last tick's position following. */
    public void setPos(double x, double y, double z) { field_6038 = this.x; field_5971 = this.y; field_5989 = this.z; this.x = x; this.y = y; this.z = z; }
}
