// Stand-in for Minecraft 1.21.1's Formatting (class_124): the colours the mod uses, and code stripping.
package net.minecraft;

public enum class_124 {
    field_1080('7'), field_1060('a'), field_1061('c'), field_1054('e');

    private final char code;
    class_124(char code) { this.code = code; }
    @Override public String toString() { return "§" + code; }
    public static String method_539(String text) { return text == null ? null : text.replaceAll("(?i)§[0-9a-fk-or]", ""); }
}
