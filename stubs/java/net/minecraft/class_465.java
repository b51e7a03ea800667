// Stand-in for Minecraft's HandledScreen: a 176 x 166 container screen centred on its handler.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;

    public class_465(T handler, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A plain grey fill; the game draws the subclass background, slots and items here.
        context.method_25294(field_2776, field_2800, field_2776 + 176, field_2800 + 166, 0xFFC6C6C6);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
