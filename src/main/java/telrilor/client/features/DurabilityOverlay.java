/*
 * Draws each damaged hotbar item's remaining durability as small text over its slot, and plays a
 * sound once when a slot drops to 5 or fewer points. warnedSlots holds the slot indices already
 * warned. A slot is cleared from it when it recovers, empties or holds an item that can't be
 * damaged, after which it can warn again. The sound check runs inside render, so it only happens
 * on frames where render gets past its early returns.
 */
package telrilor.client.features;

import java.util.HashSet;
import java.util.Set;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class DurabilityOverlay {
    private static final int SOUND_THRESHOLD = 5;
    private final Set<Integer> warnedSlots = new HashSet<>();

    public void render(class_332 context) {
        if (!TelriLorClient.CONFIG.durabilityOverlayEnabled) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }

        int scaledWidth = context.method_51421();
        int scaledHeight = context.method_51443();

        // Hotbar is 182 wide and centered, with slots 20 apart and the first icon 3 in. At width
        // 400, left = 200 - 91 = 109, and slot 2 text starts at 109 + 40 + 3 = 152.
        int hotbarWidth = 182;
        int left = scaledWidth / 2 - hotbarWidth / 2;
        int iconTop = scaledHeight - 19;

        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(slot);
            if (stack.method_7960() || !stack.method_7963()) {
                warnedSlots.remove(slot);
                continue;
            }

            int max = stack.method_7936();
            // Remaining durability is max minus method_7919; e.g. max 250 with 240 taken leaves
            // 10.
            int current = max - stack.method_7919();

            // Uses an absolute count, not a fraction, so an item with max 1561 warns only when 5
            // points are left.
            if (current <= SOUND_THRESHOLD) {
                if (!warnedSlots.contains(slot)) {
                    warnedSlots.add(slot);
                    client.field_1724.method_5783(class_3417.field_14833, 0.5f, 1.6f);
                }
            } else {
                warnedSlots.remove(slot);
            }

            // Full items get no text, but they have already been through the warning check above.
            if (current == max) {
                continue;
            }

            int iconX = left + slot * 20 + 3;

            String durabilityText = String.valueOf(current);

            float ratio = (float) current / max;
            int color = TelriLorClient.CONFIG.durabilityTextColor;
            if (ratio <= 0.1f) {
                // At 10% or less, red replaces the configured color. Its green channel pulses
                // between 0 and 60, with one cycle about every 754 ms (2π × 120).
                float pulse = (float) (Math.sin(System.currentTimeMillis() / 120.0) * 0.5 + 0.5);
                int red = 255;
                int green = (int) (60 * pulse);
                color = (red << 16) | (green << 8);
            }

            class_4587 matrices = context.method_51448();
            matrices.method_22903();
            matrices.method_46416(iconX, iconTop - 1, 0f);
            // Half scale inside a pushed matrix so the text fits the slot; the pop below restores
            // the transform.
            matrices.method_22905(0.5f, 0.5f, 1f);
            context.method_51433(client.field_1772, durabilityText, 0, 0, color, true);
            matrices.method_22909();
        }
    }
}
