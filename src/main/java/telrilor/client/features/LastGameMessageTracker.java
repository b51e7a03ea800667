/*
 * Keeps the text of the last game message not flagged as overlay, which DeathCoordsTracker records
 * as a death cause. It starts as an empty string and holds whatever such message arrived last.
 */
package telrilor.client.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;

@Environment(EnvType.CLIENT)
public class LastGameMessageTracker {
    private static String lastMessage = "";

    public static void register() {
        ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
            // Overlay messages are skipped so they never replace the stored text.
            if (!overlay) {
                lastMessage = message.getString();
            }
        });
    }

    public static String getLastMessage() {
        return lastMessage;
    }
}
