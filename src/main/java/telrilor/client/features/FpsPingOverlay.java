/*
 * Draws a translucent box of status lines in a configured screen corner: FPS, ping and in-game
 * time, each turned on separately in config. On every render it polls DebugScreenTracker itself
 * and hides while that tracker reports the debug screen as shown. Because of this, the tracker
 * only advances while this overlay is enabled. Lines are gathered first, then the box is sized to
 * the widest one.
 */
package telrilor.client.features;

import java.util.ArrayList;
import java.util.List;

import telrilor.client.TelriLorClient;
import telrilor.client.config.TelriLorConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_640;

@Environment(EnvType.CLIENT)
public class FpsPingOverlay {
    public void render(class_332 context) {
        TelriLorConfig cfg = TelriLorClient.CONFIG;
        if (!cfg.fpsPingOverlayEnabled) {
            return;
        }

        DebugScreenTracker.poll();
        if (DebugScreenTracker.isDebugScreenVisible()) {
            return;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842 || client.field_1724 == null) {
            return;
        }

        List<String> lines = new ArrayList<>();
        if (cfg.showFps) {
            lines.add("FPS: " + client.method_47599());
        }
        if (cfg.showPing) {
            // Ping comes from this player's own entry, looked up by UUID. A missing connection or
            // entry gives -1, which is shown as "?".
            class_640 entry = client.method_1562() == null
                    ? null
                    : client.method_1562().method_2871(client.field_1724.method_5667());
            int ping = entry == null ? -1 : entry.method_2959();
            lines.add("Ping: " + (ping >= 0 ? ping + " ms" : "?"));
        }
        if (cfg.showTime && client.field_1687 != null) {
            long absoluteTime = client.field_1687.method_8532();
            // 24000 ticks per day; day 0 is shown as Day 1.
            long dayNumber = absoluteTime / 24000L;
            long timeOfDay = absoluteTime % 24000L;
            // Adds 6000 ticks so that tick 0 reads 06:00, then maps a day onto 1440 minutes. For
            // example, timeOfDay 1000 gives 7000 * 1440 / 24000 = 420, which is 07:00, and 18000
            // wraps to 0, which is 00:00.
            long totalMinutes = ((timeOfDay + 6000L) % 24000L) * 24L * 60L / 24000L;
            long hours = (totalMinutes / 60L) % 24L;
            long minutes = totalMinutes % 60L;
            // Day covers ticks below 12300 or above 23850; ticks between show the moon symbol.
            boolean isDay = timeOfDay < 12300L || timeOfDay > 23850L;
            lines.add(String.format("%s Day %d, %02d:%02d", isDay ? "☀" : "☽", dayNumber + 1, hours, minutes));
        }

        if (lines.isEmpty()) {
            return;
        }

        int padding = 3;
        // One extra pixel of spacing between lines beyond field_2000.
        int lineHeight = client.field_1772.field_2000 + 1;
        int maxWidth = 0;
        for (String line : lines) {
            maxWidth = Math.max(maxWidth, client.field_1772.method_1727(line));
        }

        int boxWidth = maxWidth + padding * 2;
        int boxHeight = lines.size() * lineHeight + padding * 2;
        int screenW = context.method_51421();
        int screenH = context.method_51443();

        int x;
        int y;
        // Any corner value not listed here uses the default, 4 from the left and top edges.
        switch (cfg.fpsPingCorner) {
            case TOP_RIGHT: {
                x = screenW - boxWidth - 4;
                y = 4;
                break;
            }
            case BOTTOM_LEFT: {
                x = 4;
                y = screenH - boxHeight - 4;
                break;
            }
            case BOTTOM_RIGHT: {
                x = screenW - boxWidth - 4;
                y = screenH - boxHeight - 4;
                break;
            }
            default: {
                x = 4;
                y = 4;
                break;
            }
        }

        // Background is black at 0x66 alpha and covers the padded box; text is drawn over it
        // afterwards.
        context.method_25294(x, y, x + boxWidth, y + boxHeight, 0x66000000);
        for (int i = 0; i < lines.size(); i++) {
            context.method_51433(client.field_1772, lines.get(i), x + padding, y + padding + i * lineHeight, 0xFFFFFF, true);
        }
    }
}
