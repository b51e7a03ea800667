package telrilor.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class mainClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Явно инициализируем клиентскую логику через TelriLorClient
        // Runs the full TelriLorClient setup; CONFIG and the feature objects are static, so every
        // instance shares them.
        new TelriLorClient().onInitializeClient();
    }
}
