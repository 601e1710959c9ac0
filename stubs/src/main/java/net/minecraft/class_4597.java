// Stand-in for Minecraft 1.21.1's VertexConsumerProvider (class_4597): takes a log line of what was drawn.
package net.minecraft;

public interface class_4597 {
    /**
     * The game's interface instead returns a vertex buffer for a render layer.
     */
    void accept(String drawn);
}
