// Stand-in for Minecraft's AbstractFurnaceBlockEntity: burn and cook times, shared through its property delegate.
package net.minecraft;

public class class_2609 {
    private int field_11981;
    private int fuelTime;
    private int field_11989;
    private int field_11988;
    public final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    public final class_3913 field_17374 = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> field_11981;
                case 1 -> fuelTime;
                case 2 -> field_11989;
                default -> field_11988;
            };
        }

        @Override
        public int method_17389() {
            return 4;
        }
    };

    /** Lights the furnace with fuel for burnTime ticks on an item that takes cookTimeTotal ticks. */
    public void light(int burnTime, int cookTimeTotal) {
        field_11981 = fuelTime = burnTime;
        field_11988 = cookTimeTotal;
        field_11989 = 0;
    }

    public void tick() {
        if (field_11981 > 0) {
            field_11981--;
            field_11989 = field_11989 + 1 >= field_11988 ? 0 : field_11989 + 1;
        }
    }
}
