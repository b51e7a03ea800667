// Stand-in for Minecraft's PlayerEntity: inventory, open screen handler, creative mode, attack cooldown and messages.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512;
    public boolean creative;
    private int lastAttackedTicks = 100;

    protected class_1657(double x, double y, double z) {
        super(x, y, z);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.field_7545);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    public boolean method_7337() {
        return creative;
    }

    /** Attack speed 1.6: a full charge takes 12.5 ticks after an attack. */
    public float method_7261(float baseTime) {
        return Math.max(0f, Math.min(1f, (lastAttackedTicks + baseTime) / 12.5f));
    }

    public void method_7350() {
        lastAttackedTicks = 0;
    }

    void tick() {
        lastAttackedTicks++;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        class_310.method_1551().messages.add((overlay ? "[action bar] " : "") + message.getString());
    }
}
