// Stand-in for Minecraft 1.21.1's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();
    /** Host side: an entry holding the value itself. */
    static <T> class_6880<T> of(T value) { return () -> value; }
}
