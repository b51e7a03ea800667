package telrilor;

import net.fabricmc.api.ModInitializer;

/**
 * Does nothing on initialize; the common startup log line comes from TelriLor.
 */
public class main implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
