// Stand-in for Minecraft 1.21.1's MathHelper (class_3532): the maths the mod calls.
package net.minecraft;

public class class_3532 {
    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static int method_48781(float delta, int start, int end) { return start + (int) Math.floor(delta * (end - start)); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }

    /** HSV (each 0..1) to packed RGB without alpha. */
    public static int method_15369(float hue, float saturation, float value) {
        int sector = (int) (hue * 6.0f) % 6;
        float f = hue * 6.0f - (int) (hue * 6.0f), p = value * (1 - saturation), q = value * (1 - f * saturation), t = value * (1 - (1 - f) * saturation);
        float[] rgb = switch (sector) {
            case 0 -> new float[] {value, t, p};
            case 1 -> new float[] {q, value, p};
            case 2 -> new float[] {p, value, t};
            case 3 -> new float[] {p, q, value};
            case 4 -> new float[] {t, p, value};
            // Sector 5 and any other value, such as one from a negative hue, take this row; the
            // game's MathHelper throws for sectors outside 0 to 5.
            default -> new float[] {value, p, q};
        };
        return method_15340((int) (rgb[0] * 255), 0, 255) << 16 | method_15340((int) (rgb[1] * 255), 0, 255) << 8 | method_15340((int) (rgb[2] * 255), 0, 255);
    }
}
