// Stand-in for Minecraft's KeyBinding: counts presses of its bound key.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int boundKey;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.boundKey = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public String method_1431() {
        return translationKey;
    }

    /** Binds another key, as the controls screen does; -1 leaves it unbound. */
    public void bind(int code) {
        boundKey = code;
    }

    void onKey(int code, boolean down) {
        if (code == boundKey && code != -1) {
            pressed = down;
            if (down) {
                timesPressed++;
            }
        }
    }
}
