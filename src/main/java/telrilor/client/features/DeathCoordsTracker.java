/*
 * Adds one death entry per transition from alive to dead, using the position and dimension saved
 * on the last tick the player was alive, plus the latest game message from LastGameMessageTracker
 * as the cause. All state is in static fields and relies on tick being called every client tick to
 * catch that transition.
 */
package telrilor.client.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DeathCoordsTracker {
    private static class_2338 lastAlivePos = null;
    private static String lastDimension = null;
    private static boolean wasAlive = true;

    public static void tick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // Any value of method_6032 above zero counts as alive.
        boolean aliveNow = client.field_1724.method_6032() > 0;

        if (aliveNow) {
            lastAlivePos = client.field_1724.method_24515();
            lastDimension = client.field_1687.method_27983().method_29177().toString();
        } else if (wasAlive) {
            DeathLogStorage.DeathEntry entry = new DeathLogStorage.DeathEntry();
            entry.timestamp = System.currentTimeMillis();
            entry.dimension = lastDimension;
            if (lastAlivePos != null) {
                entry.x = lastAlivePos.method_10263();
                entry.y = lastAlivePos.method_10264();
                entry.z = lastAlivePos.method_10260();
            }
            entry.cause = LastGameMessageTracker.getLastMessage();
            DeathLogStorage.addEntry(entry);
        }

        wasAlive = aliveNow;
    }

    public static class_2338 getLastAlivePos() {
        return lastAlivePos;
    }
}
