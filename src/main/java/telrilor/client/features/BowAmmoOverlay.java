/*
 * Shows "Стрелы: N" centered 20 px below the screen center. It appears when the player is using an
 * item that is a class_1753 or class_1764, or when either hand holds a class_1764 that passes
 * method_7781. N sums the counts of class_1744 stacks in field_7547 and then adds the offhand
 * stack if it is also class_1744. The text turns red when N is 0.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Показывает количество стрел при заряде лука / арбалета.
 */
@Environment(EnvType.CLIENT)
public class BowAmmoOverlay {

    public void render(class_332 context) {
        class_310 client = class_310.method_1551();
        if (!TelriLorClient.CONFIG.bowAmmoCounterEnabled) return;
        // The overlay stays hidden while field_1842 is set, and it has nothing to read without a
        // player.
        if (client.field_1690.field_1842 || client.field_1724 == null) return;

        // Проверяем что игрок заряжает лук или держит заряженный арбалет
        boolean drawingBow = client.field_1724.method_6115() &&
                (client.field_1724.method_6030().method_7909() instanceof class_1753 ||
                        client.field_1724.method_6030().method_7909() instanceof class_1764);

        class_1799 mainHand = client.field_1724.method_6047();
        class_1799 offHand = client.field_1724.method_6079();
        boolean loadedCrossbow = (mainHand.method_7909() instanceof class_1764 && class_1764.method_7781(mainHand)) ||
                (offHand.method_7909() instanceof class_1764 && class_1764.method_7781(offHand));

        // Either condition is enough to show the counter.
        if (!drawingBow && !loadedCrossbow) return;

        // Считаем стрелы в инвентаре
        int total = 0;
        for (class_1799 stack : client.field_1724.method_31548().field_7547) {
            if (stack.method_7909() instanceof class_1744) {
                total += stack.method_7947();
            }
        }
        if (offHand.method_7909() instanceof class_1744) {
            total += offHand.method_7947();
        }

        String text = "Стрелы: " + total;
        // Centering subtracts half the text width: with a screen width of 480 and a text width of
        // 60, x = 240 − 30 = 210.
        int x = context.method_51421() / 2 - client.field_1772.method_1727(text) / 2;
        int y = context.method_51443() / 2 + 20;
        int color = total == 0 ? 0xFFFF5555 : 0xFFFFFFFF;
        context.method_25303(client.field_1772, text, x, y, color);
    }
}
