// Stand-in for Minecraft 1.21.1's Items (class_1802): the items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8102 = new class_1792("bow", 384);
    public static final class_1792 field_8399 = new class_1792("crossbow", 465);
    public static final class_1792 field_8107 = new class_1792("arrow", 0);
    public static final class_1792 field_8236 = new class_1792("spectral_arrow", 0);
    public static final class_1792 field_8087 = new class_1792("tipped_arrow", 0);
    public static final class_1792 field_8833 = new class_1792("elytra", 432);
    public static final class_1792 field_8639 = new class_1792("firework_rocket", 0);
    public static final class_1792 field_49814 = new class_1792("mace", 500);
}
