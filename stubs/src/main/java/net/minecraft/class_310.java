// Stand-in for Minecraft 1.21.1's MinecraftClient (class_310): the state the mod reads, set by the host
// side, and the game's part in ticks, frames, keys, mouse and item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.impl.Knot;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_634 networkHandler;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636();
    public final class_757 field_1773 = new class_757(this);
    public final class_898 entityRenderDispatcher = new class_898();
    public final class_340 debugHud = new class_340();
    public final class_4074 effectSprites = new class_4074();
    public int fps = 60, mouseX, mouseY;
    public final int width, height;

    /** Opens the window (its scaled size), then runs the mods' client entrypoints, as Fabric Loader's hook does. */
    public class_310(int width, int height) {
        instance = this; this.width = width; this.height = height;
        Knot.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return instance; }
    public class_340 method_53526() { return debugHud; }
    public int method_47599() { return fps; }
    public class_634 method_1562() { return networkHandler; }
    public class_4074 method_18505() { return effectSprites; }
    /**
     * The old screen gets no removed() call, and null stays null with no world, where Minecraft
     * opens the title screen.
     */
    public void method_1507(class_437 screen) { field_1755 = screen; if (screen != null) screen.method_25423(this, width, height); }

    /** Host side: joins a new world as a new local player, listed in the player list. */
    public void joinWorld() {
        field_1687 = new class_638(); field_1724 = new class_746("Player"); field_1687.entities.add(field_1724);
        networkHandler = new class_634(); networkHandler.entries.put(field_1724.method_5667(), new class_640(0));
    }

    /** A client tick: the player's effects count down, then END_CLIENT_TICK. */
    public void tick() {
        if (field_1724 != null) field_1724.effects.removeIf(e -> --e.duration <= 0);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** A key press: to the open screen, else to the key bindings on that key. */
    public void pressKey(int key) {
        if (field_1755 != null) field_1755.method_25404(key, 0, 0);
        else field_1690.keys.stream().filter(k -> k.code == key).forEach(class_304::press);
    }

    /** One frame on the scaled window; gives what it drew. */
    public List<String> render() { class_332 context = new class_332(width, height); field_1773.method_3192(context, 1.0f); return context.log; }

    public boolean mouseClicked(double x, double y, int button) { return field_1755 != null && field_1755.method_25402(x, y, button); }
    public boolean mouseDragged(double x, double y, int button, double dx, double dy) { return field_1755 != null && field_1755.method_25403(x, y, button, dx, dy); }
    public boolean mouseReleased(double x, double y, int button) { return field_1755 != null && field_1755.method_25406(x, y, button); }

    /** Item use: each hand in turn until one is accepted; gives each hand's result. */
    public List<class_1269> useItem() {
        List<class_1269> results = new ArrayList<>();
        for (class_1268 hand : class_1268.values()) {
            class_1269 result = field_1761.method_2919(field_1724, hand);
            results.add(result);
            if (result.isAccepted()) break;
        }
        return results;
    }
}
