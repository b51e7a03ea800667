// Stand-in for Minecraft's ClientPlayerInteractionManager: slot clicks and block attacks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;

public class class_636 {
    private final class_310 client;

    class_636(class_310 client) {
        this.client = client;
    }

    /** The game sends the click to the server and carries it out on the open handler at once. */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (player.field_7512 != null && player.field_7512.field_7763 == syncId) {
            player.field_7512.method_7593(slotId, button, actionType, player);
        }
    }

    public boolean method_2910(class_2338 pos, class_2350 direction) {
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(client.field_1724, client.field_1687, class_1268.field_5808, pos, direction);
        return result == class_1269.field_5811;
    }
}
