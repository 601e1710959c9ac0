// Stand-in for Minecraft 1.21.1's DrawContext (class_332): draws nothing, but keeps a readable log of
// each draw at its place on the scaled window (after the matrix stack).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
    public final List<String> log = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    private final int width, height;
    private float alpha = 1.0f;

    public class_332(int width, int height) { this.width = width; this.height = height; }
    public class_4587 method_51448() { return matrices; }
    public int method_51421() { return width; }
    public int method_51443() { return height; }
    /**
     * Only the alpha is kept, for the log, while Minecraft tints later draws by all four values.
     */
    public void method_51422(float r, float g, float b, float a) { alpha = a; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { log.add(String.format("fill %s %s #%08x", at(x1, y1), at(x2, y2), color)); }
    public int method_25303(class_327 renderer, String text, int x, int y, int color) { log.add(String.format("text \"%s\" %s #%08x", text, at(x, y), color)); return x + renderer.method_1727(text); }
    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) { method_25303(renderer, text, centerX - renderer.method_1727(text) / 2, y, color); }
    public void method_51427(class_1799 stack, int x, int y) { if (!stack.method_7960()) log.add("item " + stack + " " + at(x, y) + (alpha < 1 ? " alpha " + alpha : "")); }
    public void method_25298(int x, int y, int z, int w, int h, class_1058 sprite) { log.add("sprite " + sprite + " " + at(x, y) + (alpha < 1 ? " alpha " + alpha : "")); }

    private String at(int x, int y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }
}
