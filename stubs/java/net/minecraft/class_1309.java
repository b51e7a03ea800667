// Stand-in for Minecraft's LivingEntity: health, effects, the item in use and what endangers it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class class_1309 extends class_1297 {
    public float health = 20;
    public int field_6235;
    public boolean fallFlying;
    public class_1309 attacker;
    public final List<class_1293> effects = new ArrayList<>();
    private class_1799 activeItem = class_1799.field_8037;

    protected class_1309(double x, double y, double z) {
        super(x, y, z);
    }

    public abstract class_1799 method_6047();

    public abstract class_1799 method_6079();

    public float method_6032() {
        return health;
    }

    public Collection<class_1293> method_6026() {
        return effects;
    }

    /** Starts using the stack in that hand, as drawing a bow does. */
    public void method_6019(class_1268 hand) {
        activeItem = hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6021() {
        activeItem = class_1799.field_8037;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public boolean method_6128() {
        return fallFlying;
    }

    public class_1309 method_6065() {
        return attacker;
    }
}
