// Stand-in for Fabric API's ClientReceiveMessageEvents, fired by class_310.receiveGameMessage.
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

/**
 * Only GAME here; Fabric API also has ALLOW_GAME and MODIFY_GAME.
 */
public final class ClientReceiveMessageEvents {
    public static final Event<Game> GAME = Event.create(listeners -> (message, overlay) -> {
        for (Game listener : listeners) {
            listener.onReceiveGameMessage(message, overlay);
        }
    });

    public interface Game {
        void onReceiveGameMessage(class_2561 message, boolean overlay);
    }
}
