// Stand-in for Minecraft's TextRenderer: fixed glyph width 6, height 9; world text is recorded, not drawn.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    /** Records the label at the matrix's origin, which the caller translated to the label's place. */
    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers,
            class_6415 layerType, int backgroundColor, int light) {
        Vector3f at = matrix.transformPosition(new Vector3f(0, 0, 0));
        class_310.method_1551().record(String.format(Locale.ROOT, "label \"%s\" %.2f,%.2f,%.2f #%06X", text, at.x, at.y, at.z, color));
        return (int) x + method_1727(text);
    }

    public enum class_6415 {
        field_33994
    }
}
