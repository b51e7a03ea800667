/*
 * Creates four class_304 bindings in one shared category and stores the objects returned by
 * KeyBindingHelper in public static fields, which other code reads directly. These fields stay
 * null until register() has run, so reading them any earlier yields null. Two bindings get default
 * keys and two start with none.
 */
package telrilor.client.keybinds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    public static class_304 copyCoords;
    public static class_304 toggleCrosshair;
    public static class_304 toggleBlockHighlight;
    public static class_304 openDeathHistory;

    public static void register() {
        String category = "key.category.telrilor.general";

        // F6 here and N below are only the defaults handed to the constructor. All four bindings
        // pass the same class_3675.class_307.field_1668 constant and the same category string.
        copyCoords = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.telrilor.copy_coords",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_F6,
                category
        ));

        openDeathHistory = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.telrilor.open_death_history",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                category
        ));

        // GLFW_KEY_UNKNOWN means no key, so these two start unbound until the player assigns one.
        toggleCrosshair = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.telrilor.toggle_crosshair",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,
                category
        ));

        toggleBlockHighlight = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.telrilor.toggle_block_highlight",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,
                category
        ));
    }
}
