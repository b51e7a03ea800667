// Stand-in for Minecraft's BowItem.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(String name, int maxDamage) {
        super(name, class_1814.field_8906, maxDamage, null, 1.0f);
    }
}
