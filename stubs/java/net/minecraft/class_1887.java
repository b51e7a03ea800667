// Stand-in for Minecraft's Enchantment: an id and a name, kept by id for EnchantmentHelper.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1887 {
    static final Map<String, class_1887> BY_ID = new HashMap<>();
    private static final String[] LEVELS = {"", "I", "II", "III", "IV", "V"};
    final String id;
    private final String name;

    public class_1887(String id, String name) {
        this.id = id;
        this.name = name;
        BY_ID.put(id, this);
    }

    public class_2561 method_8179(int level) {
        return class_2561.method_43470(level == 1 ? name : name + " " + (level < LEVELS.length ? LEVELS[level] : level));
    }
}
