// Stand-in for Minecraft 1.21.1's ClientPlayNetworkHandler (class_634): the player list by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> entries = new HashMap<>();
    public class_640 method_2871(UUID id) { return entries.get(id); }
}
