// Stand-in for Minecraft's MutableText: a literal string and its formatting.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;
    private class_124 formatting;

    class_5250(String string) {
        this.string = string;
    }

    /**
     * Keeps only the last formatting; the game merges each into the style.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_5250 text && text.string.equals(string) && text.formatting == formatting;
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }
}
