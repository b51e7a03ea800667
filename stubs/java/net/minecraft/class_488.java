// Stand-in for Minecraft's HopperScreen.
package net.minecraft;

public class class_488 extends class_465<class_1703> {
    public class_488(class_1703 handler, class_2561 title) {
        super(handler, title);
    }
}
