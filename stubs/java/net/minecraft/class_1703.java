// Stand-in for Minecraft's ScreenHandler: container slots, then the player's 36, and PICKUP clicks with a cursor stack.
package net.minecraft;

import java.util.List;
import java.util.Objects;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public final int field_7763;
    private class_1799 cursor = class_1799.field_8037;

    public class_1703(int syncId, List<class_1799> container, class_1661 playerInventory) {
        this.field_7763 = syncId;
        for (int i = 0; i < container.size(); i++) {
            field_7761.add(new class_1735(container, i));
        }
        for (int i = 0; i < 36; i++) {
            field_7761.add(new class_1735(playerInventory.field_7547, i));
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    /** PICKUP: picks up, puts down, merges into a like stack or swaps with the cursor, as the game does. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 slot = method_7611(slotIndex);
        class_1799 inSlot = slot.method_7677();
        boolean alike = inSlot.method_7909() == cursor.method_7909() && Objects.equals(inSlot.method_7969(), cursor.method_7969());
        if (!cursor.method_7960() && !inSlot.method_7960() && alike) {
            int moved = Math.min(cursor.method_7947(), inSlot.method_7914() - inSlot.method_7947());
            inSlot.method_7939(inSlot.method_7947() + moved);
            cursor.method_7939(cursor.method_7947() - moved);
        } else {
            slot.method_7673(cursor.method_7960() ? class_1799.field_8037 : cursor);
            cursor = inSlot;
        }
    }
}
