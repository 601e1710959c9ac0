// Stand-in for Minecraft 1.21.1's ClientPlayerInteractionManager (class_636): using the item in a hand
// succeeds and wears a damageable item by one; an empty hand passes.
package net.minecraft;

public class class_636 {
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) return class_1269.field_5811;
        // The game's manager instead sends the use to the server and calls the stack's own use.
        if (stack.method_7963()) stack.method_7974(stack.method_7919() + 1);
        return class_1269.field_5812;
    }
}
