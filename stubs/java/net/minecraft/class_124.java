// Stand-in for Minecraft's Formatting: the colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1054,
    field_1060,
    field_1075,
    field_1076,
    field_1080
}
