// Stand-in for Minecraft 1.21.1's GameOptions (class_315): the HUD-hidden flag and the registered key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public boolean field_1842;
    public final List<class_304> keys = new ArrayList<>();
}
