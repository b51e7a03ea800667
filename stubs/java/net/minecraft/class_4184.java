// Stand-in for Minecraft's Camera: at the player's eyes, unrotated.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private class_243 pos = new class_243(0, 0, 0);

    public class_243 method_19326() {
        return pos;
    }

    public Quaternionf method_23767() {
        return new Quaternionf();
    }

    void update(class_1297 focused) {
        pos = new class_243(focused.x, focused.y + 1.62, focused.z);
    }
}
