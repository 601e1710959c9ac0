// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher (class_898): one renderer for every entity.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    /**
     * One shared renderer serves every entity, while the game's dispatcher picks a renderer by
     * entity type.
     */
    private final class_897<class_1297> renderer = new class_897<>(this) {};
    public final Quaternionf rotation = new Quaternionf();

    public Quaternionf method_24197() { return rotation; }

    /** render: the entity's renderer, moved to the entity's place relative to the camera. */
    public void method_3954(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.method_3936(entity, 0, tickDelta, matrices, consumers, light);
        matrices.method_22909();
    }
}
