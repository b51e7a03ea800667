// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

public class class_1291 {
    private final class_2561 name;

    public class_1291(String name) {
        this.name = class_2561.method_43470(name);
    }

    /**
     * Gives the plain name passed in, whereas Minecraft builds a translatable text from the
     * effect's key.
     */
    public class_2561 method_5560() {
        return name;
    }
}
