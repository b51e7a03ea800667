package telrilor;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelriLor implements ModInitializer {
    
    /**
     * Logger named by MOD_ID, so its lines carry the "telrilor" name.
     */
    public static final String MOD_ID = "telrilor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    @Override
    public void onInitialize() {
        LOGGER.info("TelriLor (common) загружен");
    }
}
