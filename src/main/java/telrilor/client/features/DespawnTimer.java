/*
 * Counts how many ticks each item entity, keyed by UUID, has been seen in the client world, and
 * draws the time left before the configured lifetime above each nearby item. tick increments and
 * prunes the shared trackedTicks map, and render only reads it. Counting starts on the first tick
 * an item is seen here, so the time shown is measured from then, not from when the item appeared
 * elsewhere.
 */
package telrilor.client.features;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class DespawnTimer {
    private final Map<UUID, Integer> trackedTicks = new HashMap<>();

    public void tick(class_310 client) {
        if (!TelriLorClient.CONFIG.despawnTimerEnabled || client.field_1687 == null) {
            return;
        }
        // Collects this tick's items so entries for items no longer present are removed afterwards
        // and the map doesn't grow without bound. While the feature is off, tick returns early, so
        // counts freeze until it is on again.
        HashSet<UUID> seen = new HashSet<>();
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_1542 item) {
                seen.add(item.method_5667());
                // merge stores 1 for a new UUID and adds 1 to an existing count.
                trackedTicks.merge(item.method_5667(), 1, Integer::sum);
            }
        }
        trackedTicks.keySet().retainAll(seen);
    }

    public void render(WorldRenderContext context) {
        if (!TelriLorClient.CONFIG.despawnTimerEnabled) {
            return;
        }
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        int lifetime = TelriLorClient.CONFIG.itemDespawnTicks;
        class_243 camPos = context.camera().method_19326();
        class_327 textRenderer = client.field_1772;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (!(entity instanceof class_1542 item)) {
                continue;
            }
            // Skips items where method_5858 exceeds 48*48 = 2304.
            if (item.method_5858(client.field_1724) > 48 * 48) {
                continue;
            }

            int elapsed = trackedTicks.getOrDefault(item.method_5667(), 0);
            // Clamped at zero so an item past its lifetime shows 0s. An item with no count yet
            // shows the full lifetime.
            int remainingTicks = Math.max(0, lifetime - elapsed);
            // 20 ticks per second with truncating division; e.g. 6000 - 1230 = 4770 ticks gives
            // 238 s, shown as 3:58.
            int remainingSeconds = remainingTicks / 20;

            String label = remainingSeconds >= 60
                    ? String.format("%d:%02d", remainingSeconds / 60, remainingSeconds % 60)
                    : remainingSeconds + "s";

            class_243 pos = item.method_30950(context.tickDelta())
                    .method_1031(0.0, item.method_17682() + 0.5, 0.0);

            class_4587 matrices = context.matrixStack();
            matrices.method_22903();
            // Positions are made relative to the camera position before drawing.
            matrices.method_22904(pos.field_1352 - camPos.field_1352, pos.field_1351 - camPos.field_1351, pos.field_1350 - camPos.field_1350);
            matrices.method_22907(context.camera().method_23767());
            // Shrinks font units by a factor of 40 and flips the x and y axes.
            matrices.method_22905(-0.025f, -0.025f, 0.025f);

            // Shifts left by half the label width so the text is centered on the item.
            float textX = -textRenderer.method_1727(label) / 2.0f;
            // Turns red at 10 seconds or less.
            int color = remainingSeconds <= 10 ? 0xFF5555 : 0xFFFFFF;
            if (context.consumers() != null) {
                textRenderer.method_27521(
                        label,
                        textX,
                        0,
                        color,
                        false,
                        matrices.method_23760().method_23761(),
                        context.consumers(),
                        class_327.class_6415.field_33994,
                        0x66000000,
                        0xF000F0
                );
            }

            // Pops the entry pushed for this item so transforms don't build up across items.
            matrices.method_22909();
        }
    }
}
