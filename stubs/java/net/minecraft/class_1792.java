// Stand-in for Minecraft's Item: a name, rarity, durability and, for a tool, the kind of block it mines fast.
package net.minecraft;

public class class_1792 {
    final String name;
    final class_1814 rarity;
    final int maxDamage;
    final String toolKind;
    final float speed;

    public class_1792(String name, class_1814 rarity, int maxDamage, String toolKind, float speed) {
        this.name = name;
        this.rarity = rarity;
        this.maxDamage = maxDamage;
        this.toolKind = toolKind;
        this.speed = speed;
    }

    public class_1792(String name) {
        this(name, class_1814.field_8906, 0, null, 1.0f);
    }
}
