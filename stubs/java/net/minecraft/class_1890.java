// Stand-in for Minecraft's EnchantmentHelper: reads a stack's Enchantments list.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1890 {
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> result = new LinkedHashMap<>();
        // Reads only the Enchantments list, so an enchanted book's stored enchantments are not
        // found, unlike Minecraft's helper.
        if (stack.method_7969() != null) {
            for (Object element : stack.method_7969().method_10554("Enchantments", 10)) {
                class_2487 entry = (class_2487) element;
                class_1887 enchantment = class_1887.BY_ID.get(entry.method_10558("id"));
                if (enchantment != null) {
                    result.put(enchantment, entry.method_10550("lvl"));
                }
            }
        }
        return result;
    }
}
