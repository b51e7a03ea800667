/*
 * Draws a crosshair shape at the screen center using settings from the shared config, and flips
 * its enabled flag when the toggle keybind fires. render reads CONFIG on every call and caches
 * nothing, so changes to color, size, type or the rainbow flag show on the next frame. Each shape
 * is built from thin spans passed to method_25294 as two corners and a color. The circle and
 * triangle go through private helpers that place points with sine and cosine. handleToggleKey is
 * separate from render and saves the config after each flip.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;
import telrilor.client.config.TelriLorConfig;
import telrilor.client.keybinds.ModKeybinds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class CrosshairOverlay {
    public void handleToggleKey() {
        // Loops instead of checking once, so every queued press is consumed. An even number of
        // presses leaves the flag where it started, but the config is still saved after each flip.
        while (ModKeybinds.toggleCrosshair.method_1436()) {
            TelriLorClient.CONFIG.customCrosshairEnabled = !TelriLorClient.CONFIG.customCrosshairEnabled;
            TelriLorClient.saveConfig();
        }
    }

    public void render(class_332 context) {
        if (!TelriLorClient.CONFIG.customCrosshairEnabled) {
            return;
        }
        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842 || client.field_1724 == null) {
            return;
        }
        if (client.field_1690.method_31044().method_31035()) {
            return;
        }
        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2;
        int rgb = TelriLorClient.CONFIG.crosshairRainbowEnabled
                ? RainbowColor.get(2000)
                : TelriLorClient.CONFIG.crosshairColor;
        // Forces the alpha byte to full, so a config color given as plain 0xRRGGBB with zero alpha
        // still draws; e.g. 0x00FF00 becomes 0xFF00FF00.
        int color = 0xFF000000 | rgb;
        int size = TelriLorClient.CONFIG.crosshairSize;
        TelriLorConfig.CrosshairType type = TelriLorClient.CONFIG.crosshairType;

        switch (type) {
            case DOT:
                // DOT ignores size and always spans from one below to one above the center on each
                // axis.
                context.method_25294(centerX - 1, centerY - 1, centerX + 1, centerY + 1, color);
                break;
            case PLUS:
                // Horizontal bar one row tall spanning size either side of centerX; the next call
                // mirrors it on the vertical axis. With size 5 each bar reaches 5 from the center.
                context.method_25294(centerX - size, centerY, centerX + size, centerY + 1, color);
                context.method_25294(centerX, centerY - size, centerX + 1, centerY + size, color);
                break;
            case CROSS:
                // Plots one cell per step along both diagonals. Size 4 gives 9 steps and 18 calls,
                // and the center cell is drawn by both diagonals.
                for (int i = -size; i <= size; i++) {
                    context.method_25294(centerX + i, centerY + i, centerX + i + 1, centerY + i + 1, color);
                    context.method_25294(centerX + i, centerY - i, centerX + i + 1, centerY - i + 1, color);
                }
                break;
            case CIRCLE:
                drawCircleOutline(context, centerX, centerY, size, color);
                break;
            case SQUARE:
                // Four edges one cell thick (top, bottom, left, right), each inset by one so the
                // outline stays within center-size to center+size.
                context.method_25294(centerX - size, centerY - size, centerX + size, centerY - size + 1, color);
                context.method_25294(centerX - size, centerY + size - 1, centerX + size, centerY + size, color);
                context.method_25294(centerX - size, centerY - size, centerX - size + 1, centerY + size, color);
                context.method_25294(centerX + size - 1, centerY - size, centerX + size, centerY + size, color);
                break;
            case TRIANGLE:
                drawTriangleOutline(context, centerX, centerY, size, color);
                break;
        }
    }

    private void drawTriangleOutline(class_332 context, int cx, int cy, int size, int color) {
        // The first vertex lands at cy - size and the other two sit 120 degrees on either side of
        // it. With size 10 the vertices are (cx, cy-10), (cx+9, cy+5) and (cx-9, cy+5).
        double[] anglesDeg = {-90, 30, 150};
        int[] xs = new int[3];
        int[] ys = new int[3];
        for (int i = 0; i < 3; i++) {
            double rad = Math.toRadians(anglesDeg[i]);
            xs[i] = cx + (int) Math.round(size * Math.cos(rad));
            ys[i] = cy + (int) Math.round(size * Math.sin(rad));
        }
        drawLine(context, xs[0], ys[0], xs[1], ys[1], color);
        drawLine(context, xs[1], ys[1], xs[2], ys[2], color);
        drawLine(context, xs[2], ys[2], xs[0], ys[0], color);
    }

    private void drawLine(class_332 context, int x1, int y1, int x2, int y2, int color) {
        // Steps along the longer axis so consecutive points move at most one cell on it. Integer
        // division places the rest; e.g. (0,0) to (6,3) gives 6 steps with y values 0,0,1,1,2,2,3.
        int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
        // Coincident endpoints get a single cell, which also keeps the division below from
        // dividing by zero.
        if (steps == 0) {
            context.method_25294(x1, y1, x1 + 1, y1 + 1, color);
            return;
        }
        for (int i = 0; i <= steps; i++) {
            int x = x1 + (x2 - x1) * i / steps;
            int y = y1 + (y2 - y1) * i / steps;
            context.method_25294(x, y, x + 1, y + 1, color);
        }
    }

    private void drawCircleOutline(class_332 context, int cx, int cy, int radius, int color) {
        // Plots 24 separate points 15 degrees apart instead of joined segments, so at radius 8
        // neighboring points are about 2 cells apart.
        int segments = 24;
        for (int i = 0; i < segments; i++) {
            double angle = 2 * Math.PI * i / segments;
            int x = cx + (int) Math.round(radius * Math.cos(angle));
            int y = cy + (int) Math.round(radius * Math.sin(angle));
            context.method_25294(x, y, x + 1, y + 1, color);
        }
    }
}
