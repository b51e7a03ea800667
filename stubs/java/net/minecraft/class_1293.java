// Stand-in for Minecraft's StatusEffectInstance: a duration in ticks, -1 for infinite.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private final int duration;

    public class_1293(class_1291 type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public boolean method_48559() {
        return duration == -1;
    }
}
