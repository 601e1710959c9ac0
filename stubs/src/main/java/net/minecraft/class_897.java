// Stand-in for Minecraft 1.21.1's EntityRenderer (class_897): here it draws only an entity's name label.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_898 dispatcher) { field_4676 = dispatcher; }

    /** render: players get their name label. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 consumers, int light) {
        // Only players get a label here, while the game labels any entity whose renderer's label
        // check passes.
        if (entity instanceof class_1657) method_3926(entity, entity.method_5476(), matrices, consumers, light, tickDelta);
    }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta) {
        class_327 renderer = class_310.method_1551().field_1772;
        matrices.method_22903();
        matrices.method_46416(0, entity.method_17682() + 0.5f, 0);
        matrices.method_22907(field_4676.method_24197());
        matrices.method_22905(-0.025f, -0.025f, 0.025f);
        renderer.method_27521(text.getString(), -renderer.method_1727(text.getString()) / 2f, 0, 0x20FFFFFF, false, matrices.method_23760().method_23761(), consumers, class_327.class_6415.field_33994, 0x40000000, light);
        matrices.method_22909();
    }
}
