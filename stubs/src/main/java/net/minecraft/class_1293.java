// Stand-in for Minecraft 1.21.1's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int amplifier;
    /**
     * Never ticks down here, unlike Minecraft's.
     */
    public int duration;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public class_6880<class_1291> method_5579() { return effect; }
    public int method_5578() { return amplifier; }
    public int method_5584() { return duration; }
}
