// Stand-in for Minecraft's AbstractFurnaceScreenHandler: three slots and the furnace's properties.
package net.minecraft;

import java.util.List;

public class class_1720 extends class_1703 {
    private final class_3913 field_17286;

    public class_1720(int syncId, List<class_1799> furnace, class_1661 playerInventory, class_3913 propertyDelegate) {
        super(syncId, furnace, playerInventory);
        this.field_17286 = propertyDelegate;
    }
}
