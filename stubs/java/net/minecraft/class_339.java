// Stand-in for Minecraft's ClickableWidget: a labelled rectangle, recorded when rendered.
package net.minecraft;

public class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public class_2561 method_25369() {
        return message;
    }

    /**
     * Records every call; this stub has no visible flag, which the game checks before drawing.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_310.method_1551().record(String.format("button \"%s\" %d,%d %dx%d", message.getString(), x, y, width, height));
    }
}
