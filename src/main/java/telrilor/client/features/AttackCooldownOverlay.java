/*
 * Draws a 20×2 bar centered horizontally, 10 px below the screen center, with a translucent
 * background one pixel larger on each side. The bar is skipped while field_1842 is set, when there
 * is no player, when method_35 on the perspective is true, or once method_7261(0f) reaches 1.0.
 * The filled width is (int)(20 × strength), so 0.37 gives 7 px in red and 0.5 gives 10 px in
 * green.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Полоска перезарядки атаки под прицелом. Цвет зависит от готовности удара.
 */
@Environment(EnvType.CLIENT)
public class AttackCooldownOverlay {

    public void render(class_332 context) {
        if (!TelriLorClient.CONFIG.attackCooldownEnabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842 || client.field_1724 == null) return;
        if (client.field_1690.method_31044().method_31035()) return;

        float strength = client.field_1724.method_7261(0f);
        if (strength >= 1.0f) return;

        int width = 20;
        int height = 2;

        int x = context.method_51421() / 2 - width / 2;
        int y = context.method_51443() / 2 + 10;

        // Фон
        context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, 0x66000000);

        int filled = (int) (width * strength);
        int color = strength < 0.5f ? 0xFFFF5555 : 0xFF55FF55;
        context.method_25294(x, y, x + filled, y + height, color);
    }
}
