// Stand-in for Minecraft's scoreboard Team: a name and a colour.
package net.minecraft;

public class class_268 {
    private final String name;
    private class_124 color;

    public class_268(String name) {
        this.name = name;
    }

    public void method_1141(class_124 color) {
        this.color = color;
    }

    public class_124 method_1202() {
        return color;
    }

    public String method_1197() {
        return name;
    }
}
