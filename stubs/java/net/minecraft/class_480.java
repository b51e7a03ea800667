// Stand-in for Minecraft's Generic3x3ContainerScreen (dispensers).
package net.minecraft;

public class class_480 extends class_465<class_1703> {
    public class_480(class_1703 handler, class_2561 title) {
        super(handler, title);
    }
}
