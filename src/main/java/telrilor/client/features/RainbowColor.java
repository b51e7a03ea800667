package telrilor.client.features;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Возвращает цвет rainbow-перехода на основе текущего времени.
 */
@Environment(EnvType.CLIENT)
public class RainbowColor {
    /**
     * periodMillis must be positive; 0 makes the % throw ArithmeticException. With period 3000 and
     * 750 ms into a cycle, hue is 0.25.
     */
    public static int get(long periodMillis) {
        float hue = (System.currentTimeMillis() % periodMillis) / (float) periodMillis;
        return Color.HSBtoRGB(hue, 1.0f, 1.0f) & 0x00FFFFFF; // RGB без альфы
    }
}
