// Stand-in for Minecraft's GameMenuScreen: its Disconnect button leaves the world for the title screen.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("Disconnect"), b -> method_47632())
                .method_46434(field_22789 / 2 - 102, field_22790 / 4 + 120, 204, 20).method_46431());
    }

    private void method_47632() {
        field_22787.field_1687.method_8525();
        field_22787.method_18099();
        field_22787.method_1507(new class_442());
    }
}
