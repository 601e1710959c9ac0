// Stand-in for Minecraft 1.21.1's MutableText (class_5250); toString shows the colours as § codes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 color;

    class_5250(String text) { this.text = text; }
    public class_5250 method_27692(class_124 color) { this.color = color; return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    @Override public String getString() { StringBuilder b = new StringBuilder(text); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
    /**
     * Shows the colour as a § code before the text, while the game's toString prints the content,
     * siblings and style.
     */
    @Override public String toString() { StringBuilder b = new StringBuilder(color == null ? "" : color.toString()).append(text); siblings.forEach(b::append); return b.toString(); }
}
