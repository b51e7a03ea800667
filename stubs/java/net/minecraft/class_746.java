// Stand-in for Minecraft's ClientPlayerEntity: dropping the selected stack.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(double x, double y, double z) {
        super(x, y, z);
    }

    /** Drops one item of the selected stack, or all of it; true when something was dropped. */
    public boolean method_7290(boolean entireStack) {
        class_1799 stack = method_6047();
        if (stack.method_7960()) {
            return false;
        }
        stack.method_7939(entireStack ? 0 : stack.method_7947() - 1);
        return true;
    }
}
