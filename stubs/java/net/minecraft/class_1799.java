// Stand-in for Minecraft's ItemStack: an item, a count, damage and NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.method_10571("Count"));
        if (nbt.method_10545("tag")) {
            stack.nbt = nbt.method_10562("tag");
        }
        return stack;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    /**
     * Damageable items stack to 1 and all others to 64, whereas Minecraft reads each item's own
     * max count, such as 16 for ender pearls.
     */
    public int method_7914() {
        return item.maxDamage > 0 ? 1 : 64;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_7963() {
        return item.maxDamage > 0;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = damage;
    }

    public class_1814 method_7932() {
        return item.rarity;
    }

    /** A tool is fast on the blocks of its kind, 1 elsewhere. */
    public float method_7924(class_2680 state) {
        return item.toolKind != null && item.toolKind.equals(state.method_26204().toolKind) ? item.speed : 1.0f;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7941(String key) {
        return nbt != null && nbt.method_10545(key) ? nbt.method_10562(key) : null;
    }

    public void method_7978(class_1887 enchantment, int level) {
        class_2499 list = method_7948().method_10554("Enchantments", 10);
        class_2487 entry = new class_2487();
        entry.method_10582("id", enchantment.id);
        entry.method_10569("lvl", level);
        list.add(entry);
        nbt.method_10566("Enchantments", list);
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(item.name);
    }

    /**
     * Gives only the name line, whereas Minecraft's tooltip also lists enchantments, lore and
     * other details.
     */
    public List<class_2561> method_7950(class_1657 player, class_1836 context) {
        List<class_2561> tooltip = new ArrayList<>();
        tooltip.add(method_7964());
        return tooltip;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }
}
