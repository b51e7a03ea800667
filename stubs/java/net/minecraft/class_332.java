// Stand-in for Minecraft's DrawContext: fills and texts are recorded in the frame, placed by the matrix stack.
package net.minecraft;

import org.joml.Vector3f;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices = new class_4587();

    public class_332(class_310 client) {
        this.client = client;
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * Corners are recorded as given; the game swaps them so the smaller comes first.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        client.record(String.format("fill %s..%s #%08X", at(x1, y1), at(x2, y2), color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        float scale = matrices.method_23760().method_23761().m00();
        client.record(String.format("text \"%s\" %s #%08X", text, at(x, y), color) + (scale == 1 ? "" : " scale " + scale));
        return x + textRenderer.method_1727(text);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        return method_51433(textRenderer, text, x, y, color, true);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_51433(textRenderer, text.getString(), x, y, color, true);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    private String at(int x, int y) {
        Vector3f p = matrices.method_23760().method_23761().transformPosition(new Vector3f(x, y, 0));
        return Math.round(p.x) + "," + Math.round(p.y);
    }
}
