/*
 * Registers a screen-init hook that adds a small sort button near the top right of supported
 * container screens; the button runs InventorySorter on that screen's handler. The config flag is
 * read at each screen init, so changing it only affects screens opened later. Each call to
 * register adds another hook, so calling it twice would add a second button.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_480;
import net.minecraft.class_488;
import net.minecraft.class_495;

@Environment(EnvType.CLIENT)
public class InventorySortButtonFeature {
    public void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!TelriLorClient.CONFIG.inventorySortEnabled) {
                return;
            }
            // Only these four screen types get the button; the class_465 check binds the handled
            // screen used below.
            boolean isSupportedContainer = screen instanceof class_476
                    || screen instanceof class_495
                    || screen instanceof class_488
                    || screen instanceof class_480;
            if (!isSupportedContainer || !(screen instanceof class_465<?> handledScreen)) {
                return;
            }
            // The handler is fetched when the button is clicked, not when the button is built.
            class_4185 sortButton = class_4185.method_46430(
                    class_2561.method_43470("↕"),
                    b -> InventorySorter.sortContainer(handledScreen.method_17577())
            ).method_46434(screen.field_22789 - 26, 4, 20, 20).method_46431();
            Screens.getButtons(screen).add(sortButton);
        });
    }
}
