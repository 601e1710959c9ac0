// Stand-in for Minecraft 1.21.1's Screen (class_437): sized by setScreen; Esc closes it, back to no screen.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 client;
    protected class_327 field_22793;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.title = title; }
    /** init: called by setScreen with the client and the scaled window size. */
    public void method_25423(class_310 client, int width, int height) { this.client = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height; }
    /**
     * The empty body draws nothing, while the game's Screen draws its background and its widgets
     * here.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public void method_52752(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0x80101010); }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    /** keyPressed: Esc (256) closes the screen. */
    public boolean method_25404(int key, int scanCode, int modifiers) { if (key != 256) return false; method_25419(); return true; }
    public void method_25419() { client.method_1507(null); }
    public boolean method_25421() { return true; }
}
