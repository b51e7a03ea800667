package telrilor.client.features;

import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

// Tracks whether the F3 debug screen is shown: a press and release of F3
// with no other key involved toggles it; if another key joins the press
// (e.g. F3+C), the screen does not toggle.
@Environment(EnvType.CLIENT)
public class DebugScreenTracker {
    /**
     * Follows only presses that poll() sees, so it starts hidden and misses a press and release
     * that both fall between two polls.
     */
    private static boolean visible = false;
    private static boolean f3WasDown = false;
    private static boolean usedAsCombo = false;
    /** Which other keys were down at the last poll while F3 was held. */
    private static final boolean[] otherKeysDown = new boolean[GLFW.GLFW_KEY_LAST + 1];

    public static boolean isDebugScreenVisible() {
        return visible;
    }

    public static void poll() {
        class_310 client = class_310.method_1551();
        if (client.method_22683() == null) {
            return;
        }

        long handle = client.method_22683().method_4490();
        boolean f3Down = class_3675.method_15987(handle, GLFW.GLFW_KEY_F3);

        if (f3Down) {
            if (!f3WasDown) {
                // Reset on the first polled frame of a new press, so a combo from an earlier press
                // cannot block this one. Keys already held then (such as a movement key) count as
                // down at the last poll, so they join no combo.
                usedAsCombo = false;
                Arrays.fill(otherKeysDown, true);
            }
            // Any other key pressed alongside F3 disqualifies this press from
            // counting as a plain F3 press.
            if (anyOtherKeyDown(handle)) {
                usedAsCombo = true;
            }
        } else if (f3WasDown && !usedAsCombo) {
            visible = !visible;
        }

        f3WasDown = f3Down;
    }

    private static boolean anyOtherKeyDown(long handle) {
        // Scans every key code from GLFW_KEY_SPACE to GLFW_KEY_LAST except F3 itself, on each poll
        // while F3 is held, for a key that went down since the last poll.
        boolean pressed = false;
        for (int key = GLFW.GLFW_KEY_SPACE; key <= GLFW.GLFW_KEY_LAST; key++) {
            if (key == GLFW.GLFW_KEY_F3) continue;
            boolean down = class_3675.method_15987(handle, key);
            pressed |= down && !otherKeysDown[key];
            otherKeysDown[key] = down;
        }
        return pressed;
    }
}
