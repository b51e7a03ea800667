/*
 * Each time the copyCoords binding's method_1436 returns true, the player's block position is
 * formatted and passed to field_1774.method_1455. A confirmation is then sent with method_7353 and
 * the flag true. With copyCoordsAsCommand, position (12, 64, −30) becomes "/tp 12 64 -30"; without
 * it, the text is "X: 12, Y: 64, Z: -30".
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;
import telrilor.client.keybinds.ModKeybinds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class CopyCoords {

    public static void tick(class_310 client) {
        while (ModKeybinds.copyCoords.method_1436()) {
            // Without a player, the press is still used up, and the loop moves on to the next one
            // without copying anything.
            if (client.field_1724 == null) continue;

            class_2338 pos = client.field_1724.method_24515();
            String text;

            if (TelriLorClient.CONFIG.copyCoordsAsCommand) {
                text = String.format("/tp %d %d %d", pos.method_10263(), pos.method_10264(), pos.method_10260());
            } else {
                text = String.format("X: %d, Y: %d, Z: %d", pos.method_10263(), pos.method_10264(), pos.method_10260());
            }

            client.field_1774.method_1455(text);

            if (client.field_1724 != null) {
                client.field_1724.method_7353(
                        class_2561.method_43470("§a[TelriLor] §fКоординаты скопированы: §e" + text),
                        true
                );
            }
        }
    }
}
