// Stand-in for Minecraft's InGameHud: the crosshair, the held item's name and its fade, then Fabric's HUD callback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 client;
    private class_1799 field_2031 = class_1799.field_8037;
    private int field_2040;

    class_329(class_310 client) {
        this.client = client;
    }

    /** The name shows for 40 ticks after the selected stack changes, as in the game. */
    void tick() {
        class_1799 stack = client.field_1724.method_6047();
        if (stack.method_7960()) {
            field_2040 = 0;
        } else if (field_2031.method_7960() || !stack.method_31574(field_2031.method_7909()) || !stack.method_7964().equals(field_2031.method_7964())) {
            field_2040 = 40;
        } else if (field_2040 > 0) {
            field_2040--;
        }
        field_2031 = stack;
    }

    void render(class_332 context, float tickDelta) {
        // field_1842 skips just these two; the callback still fires, though the game skips the
        // whole HUD when it is hidden and no screen is open.
        if (!client.field_1690.field_1842) {
            method_1736(context);
            method_1749(context);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }

    private void method_1736(class_332 context) {
        client.record("vanilla crosshair");
    }

    private void method_1749(class_332 context) {
        if (field_2040 > 0 && !field_2031.method_7960()) {
            int alpha = Math.min(255, (int) (field_2040 * 256.0F / 10.0F));
            class_2561 name = field_2031.method_7964();
            int x = (context.method_51421() - client.field_1772.method_27525(name)) / 2;
            context.method_27535(client.field_1772, name, x, context.method_51443() - 59, alpha << 24 | 0xFFFFFF);
        }
    }
}
