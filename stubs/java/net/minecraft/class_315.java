// Stand-in for Minecraft's GameOptions: the sneak and drop keys, the key list, hudHidden and the perspective.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, "key.categories.movement");
    public final class_304 field_1869 = new class_304("key.drop", class_3675.class_307.field_1668, 81, "key.categories.inventory");
    public final List<class_304> keys = new ArrayList<>(List.of(field_1832, field_1869));
    public boolean field_1842;
    public class_5498 perspective = class_5498.field_26664;

    public class_5498 method_31044() {
        return perspective;
    }
}
