// Stand-in for Minecraft's Entity: a position, a UUID, a glow flag and its sounds.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public double x;
    public double y;
    public double z;
    public float field_6017;
    private boolean glowing;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_5858(class_1297 entity) {
        return (x - entity.x) * (x - entity.x) + (y - entity.y) * (y - entity.y) + (z - entity.z) * (z - entity.z);
    }

    /**
     * Fixed at 1.8 here, whereas Minecraft uses each entity's own dimensions.
     */
    public float method_17682() {
        return 1.8f;
    }

    /**
     * Ignores delta and gives the current position, whereas Minecraft interpolates from the
     * previous tick.
     */
    public class_243 method_30950(float delta) {
        return new class_243(x, y, z);
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean method_5851() {
        return glowing;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        class_310.method_1551().sounds.add(sound.id().toString());
    }
}
