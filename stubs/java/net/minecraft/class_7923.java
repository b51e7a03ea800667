// Stand-in for Minecraft's Registries: the item registry, filled by class_1802.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>("minecraft:air");

    static {
        // The items register themselves when class_1802 is first used.
        class_1802.bootstrap();
    }
}
