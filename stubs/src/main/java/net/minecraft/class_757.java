// Stand-in for Minecraft 1.21.1's GameRenderer (class_757): a frame in the game's order. The view gets the
// hurt tilt and the walk bob, the other entities are rendered, then WorldRenderEvents.LAST, the HUD and the
// open screen.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_757 implements AutoCloseable {
    private final class_310 client;

    public class_757(class_310 client) { this.client = client; }

    public void method_3192(class_332 context, float tickDelta) {
        class_746 player = client.field_1724;
        if (player != null && client.field_1687 != null) {
            class_4587 view = new class_4587();
            method_3198(view, tickDelta);
            method_3186(view, tickDelta);
            context.log.add(view.method_23760().method_23761().equals(new Matrix4f()) ? "view steady" : "view shaken");
            class_4184 camera = new class_4184(new class_243(player.x, player.y + 1.62, player.z), 0, 0);
            class_4597 consumers = context.log::add;
            class_9779 ticks = ignoreFreeze -> tickDelta;
            for (class_1297 e : client.field_1687.method_18112()) {
                if (e != player) client.entityRenderDispatcher.method_3954(e, e.x - player.x, e.y - player.y - 1.62, e.z - player.z, tickDelta, view, consumers, 15728880);
            }
            WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext.Impl(view, consumers, ticks, camera));
            HudRenderCallback.EVENT.invoker().onHudRender(context, ticks);
        }
        if (client.field_1755 != null) client.field_1755.method_25394(context, client.mouseX, client.mouseY, tickDelta);
    }

    /** Hurt tilt: rolls the view by the player's hurt time, in degrees. */
    private void method_3198(class_4587 matrices, float tickDelta) {
        // Rolls by field_6235 degrees directly, while the game subtracts the tick delta, scales
        // hurt time by its maximum through a sine curve, and turns about the damage tilt yaw
        // around the roll.
        if (client.field_1724.field_6235 > 0) matrices.method_22907(new Quaternionf().rotationZ((float) Math.toRadians(client.field_1724.field_6235)));
    }

    /** View bobbing: a fixed step down, as the stand-in's player is always walking. */
    private void method_3186(class_4587 matrices, float tickDelta) { matrices.method_46416(0, -0.05f, 0); }

    @Override public void close() {}
}
