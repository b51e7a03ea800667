// Stand-in for Minecraft's Items: the items the mod names and a few for the start and tests.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = item("air", new class_1792("Air"));
    public static final class_1792 field_8477 = item("diamond", new class_1792("Diamond"));
    public static final class_1792 field_8687 = item("emerald", new class_1792("Emerald"));
    public static final class_1792 field_22020 = item("netherite_ingot", new class_1792("Netherite Ingot"));
    public static final class_1792 field_22021 = item("netherite_scrap", new class_1792("Netherite Scrap"));
    public static final class_1792 field_22019 = item("ancient_debris", new class_1792("Ancient Debris"));
    public static final class_1792 field_8137 = item("nether_star", new class_1792("Nether Star", class_1814.field_8907, 0, null, 1.0f));
    public static final class_1792 field_8288 = item("totem_of_undying", new class_1792("Totem of Undying", class_1814.field_8907, 0, null, 1.0f));
    public static final class_1792 field_8367 = item("enchanted_golden_apple", new class_1792("Enchanted Golden Apple", class_1814.field_8904, 0, null, 1.0f));
    public static final class_1792 field_8833 = item("elytra", new class_1792("Elytra", class_1814.field_8907, 432, null, 1.0f));
    public static final class_1792 field_8547 = item("trident", new class_1792("Trident", class_1814.field_8906, 250, null, 1.0f));
    public static final class_1792 field_8815 = item("shulker_shell", new class_1792("Shulker Shell"));
    public static final class_1792 field_8448 = item("name_tag", new class_1792("Name Tag"));
    public static final class_1792 field_8802 = item("diamond_sword", new class_1792("Diamond Sword", class_1814.field_8906, 1561, "sword", 1.5f));
    public static final class_1792 field_8377 = item("diamond_pickaxe", new class_1792("Diamond Pickaxe", class_1814.field_8906, 1561, "pickaxe", 8.0f));
    public static final class_1792 field_8250 = item("diamond_shovel", new class_1792("Diamond Shovel", class_1814.field_8906, 1561, "shovel", 8.0f));
    public static final class_1792 field_8403 = item("iron_pickaxe", new class_1792("Iron Pickaxe", class_1814.field_8906, 250, "pickaxe", 6.0f));
    public static final class_1792 field_8102 = item("bow", new class_1753("Bow", 384));
    public static final class_1792 field_8399 = item("crossbow", new class_1764("Crossbow", 465));
    public static final class_1792 field_8107 = item("arrow", new class_1744("Arrow"));
    public static final class_1792 field_8831 = item("dirt", new class_1747(class_2246.field_10566, "Dirt", class_1814.field_8906));
    public static final class_1792 field_20391 = item("stone", new class_1747(class_2246.field_10340, "Stone", class_1814.field_8906));
    public static final class_1792 field_8545 = item("shulker_box", new class_1747(class_2246.field_10603, "Shulker Box", class_1814.field_8906));

    static void bootstrap() {
    }

    private static class_1792 item(String id, class_1792 item) {
        return class_7923.field_41178.register("minecraft:" + id, item);
    }
}
