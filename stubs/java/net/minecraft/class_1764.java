// Stand-in for Minecraft's CrossbowItem: charged when its NBT says Charged.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(String name, int maxDamage) {
        super(name, class_1814.field_8906, maxDamage, null, 1.0f);
    }

    public static boolean method_7781(class_1799 stack) {
        return stack.method_7969() != null && stack.method_7969().method_10577("Charged");
    }
}
