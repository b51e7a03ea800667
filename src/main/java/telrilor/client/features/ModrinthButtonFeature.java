/*
 * Puts a 20-by-20 button labelled "M" on class_442 screens after they initialise, but only while
 * modrinthButtonEnabled is set. Pressing the button hands MODRINTH_URL to
 * class_156.method_668().method_670. Nothing happens until register() adds the AFTER_INIT
 * listener.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_442;

@Environment(EnvType.CLIENT)
public class ModrinthButtonFeature {
    private static final String MODRINTH_URL = "https://modrinth.com/mod/telrilor";

    public void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (!(screen instanceof class_442)) return;
            if (!TelriLorClient.CONFIG.modrinthButtonEnabled) return;

            // The button sits 24 pixels in from the right and 48 up from the bottom, so a 427 by
            // 240 scaled screen puts it at x 403, y 192.
            class_4185 btn = class_4185.method_46430(
                    class_2561.method_43470("M"),
                    b -> class_156.method_668().method_670(MODRINTH_URL)
            ).method_46434(scaledWidth - 24, scaledHeight - 48, 20, 20).method_46431();

            Screens.getButtons(screen).add(btn);
        });
    }
}
