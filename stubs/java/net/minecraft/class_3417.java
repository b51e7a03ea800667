// Stand-in for Minecraft's SoundEvents: the sound the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14833 = new class_3414(new class_2960("block.anvil.land"));
}
