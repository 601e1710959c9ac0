// Stand-in for Minecraft 1.21.1's ClientWorld (class_638): its entities and its tick manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final class_8921 tickManager = new class_8921();
    public Iterable<class_1297> method_18112() { return entities; }
    @Override public class_8921 method_54719() { return tickManager; }
}
