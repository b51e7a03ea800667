// Stand-in for Minecraft's Direction: the face a block is attacked on.
package net.minecraft;

public enum class_2350 {
    field_11036
}
