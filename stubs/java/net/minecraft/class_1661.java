// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the off hand as slot 40.
package net.minecraft;

public class class_1661 {
    public int field_7545;
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    private class_1799 offHand = class_1799.field_8037;

    public class_1799 method_5438(int slot) {
        return slot == 40 ? offHand : field_7547.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot == 40) {
            offHand = stack;
        } else {
            field_7547.set(slot, stack);
        }
    }
}
