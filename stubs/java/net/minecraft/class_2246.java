// Stand-in for Minecraft's Blocks: the few the stand-in world holds.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null);
    public static final class_2248 field_10340 = new class_2248("pickaxe");
    public static final class_2248 field_10566 = new class_2248("shovel");
    public static final class_2248 field_10260 = new class_2248("pickaxe");
    public static final class_2248 field_10603 = new class_2480();
}
