// Stand-in for Minecraft 1.21.1's TextRenderer (class_327): 6 px a character, formatting codes not counted;
// world text goes to the vertex consumers as a log line with its place in the world.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public int method_1727(String text) { return class_124.method_539(text).length() * 6; }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 consumers, class_6415 layer, int background, int light) {
        Vector3f p = matrix.transformPosition(x, y, 0, new Vector3f());
        consumers.accept(String.format(java.util.Locale.ROOT, "world text \"%s\" %.2f,%.2f,%.2f #%08x", text, p.x, p.y, p.z, color));
        return (int) x + method_1727(text);
    }

    public enum class_6415 { field_33993, field_33994, field_33995 }
}
