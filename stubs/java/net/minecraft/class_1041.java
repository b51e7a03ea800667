// Stand-in for Minecraft's Window: a fixed scaled size and a handle.
package net.minecraft;

public class class_1041 {
    public long method_4490() {
        return 1L;
    }

    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
