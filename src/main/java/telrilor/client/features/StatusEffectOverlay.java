/*
 * Lists each effect from field_1724.method_6026() as its remaining time followed by its name,
 * drawn at x 4 and stacked upward from 80 pixels above the bottom. It draws nothing when the flag
 * is off, when field_1690.field_1842 is set, when field_1724 is null or when the collection is
 * empty. Line spacing is the font's field_2000 plus 3.
 */
package telrilor.client.features;

import java.util.Collection;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Список активных эффектов с временем в углу HUD.
 */
@Environment(EnvType.CLIENT)
public class StatusEffectOverlay {

    public void render(class_332 context) {
        if (!TelriLorClient.CONFIG.statusEffectTimersEnabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842 || client.field_1724 == null) return;

        Collection<class_1293> effects = client.field_1724.method_6026();
        if (effects.isEmpty()) return;

        int y = context.method_51443() - 80;
        int lineHeight = client.field_1772.field_2000 + 3; // высота шрифта + отступ

        for (class_1293 effect : effects) {
            String time;
            if (effect.method_48559()) {
                time = "∞";
            } else {
                // Dividing by 20 and then splitting into minutes and zero-padded seconds turns
                // 2450 into 122, shown as 2:02.
                int total = effect.method_5584() / 20;
                time = String.format("%d:%02d", total / 60, total % 60);
            }

            String name = effect.method_5579().method_5560().getString();
            String line = time + "  " + name;

            context.method_25303(client.field_1772, line, 4, y, 0xFFFFFF);
            y -= lineHeight;
        }
    }
}
