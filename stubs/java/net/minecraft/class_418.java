// Stand-in for Minecraft's DeathScreen.
package net.minecraft;

public class class_418 extends class_437 {
    /**
     * Ignores both arguments and adds no buttons, unlike the game.
     */
    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_43470("You Died!"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(field_22793, field_22785, field_22789 / 2, 30, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
