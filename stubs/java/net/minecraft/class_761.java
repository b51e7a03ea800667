// Stand-in for Minecraft's WorldRenderer: drawBox records the box where the matrix puts it.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_761 {
    /**
     * The vertex consumer is ignored; the box is recorded, not drawn as lines.
     */
    public static void method_22980(class_4587 matrices, class_4588 vertexConsumer, double x1, double y1, double z1, double x2, double y2,
            double z2, float red, float green, float blue, float alpha) {
        Matrix4f m = matrices.method_23760().method_23761();
        Vector3f a = m.transformPosition(new Vector3f((float) x1, (float) y1, (float) z1));
        Vector3f b = m.transformPosition(new Vector3f((float) x2, (float) y2, (float) z2));
        class_310.method_1551().record(String.format(Locale.ROOT, "box %.2f,%.2f,%.2f %.2f,%.2f,%.2f rgba %.2f,%.2f,%.2f,%.2f",
                a.x, a.y, a.z, b.x, b.y, b.z, red, green, blue, alpha));
    }
}
