// Stand-in for Minecraft's Screen: title, size, buttons; init, render and close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons added during init go into one shared list, and render and pressButton each walk a copy
 * of it.
 */
public class class_437 {
    public final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    /** The live button list that Fabric API's Screens.getButtons hands out. */
    public final List<class_339> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        buttons.add(child);
        return child;
    }

    protected void method_37067() {
        buttons.clear();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 button : new ArrayList<>(buttons)) {
            button.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context) {
        // One flat fill here, where Minecraft draws a gradient over a world or a texture.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** Clicks the first button with this label, as a player would. */
    public void pressButton(String label) {
        for (class_339 button : new ArrayList<>(buttons)) {
            if (button instanceof class_4185 b && b.method_25369().getString().equals(label)) {
                b.method_25306();
                return;
            }
        }
        throw new IllegalArgumentException("No button \"" + label + "\" on " + field_22785.getString());
    }
}
