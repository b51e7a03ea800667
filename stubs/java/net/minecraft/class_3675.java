// Stand-in for Minecraft's InputUtil: which keys the stand-in client holds down.
package net.minecraft;

public final class class_3675 {
    public static boolean method_15987(long handle, int code) {
        return class_310.method_1551().keysDown.contains(code);
    }

    public enum class_307 {
        field_1668
    }
}
