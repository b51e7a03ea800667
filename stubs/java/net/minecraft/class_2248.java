// Stand-in for Minecraft's Block: the kind of tool that mines it fast, and its default state.
package net.minecraft;

public class class_2248 {
    final String toolKind;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String toolKind) {
        this.toolKind = toolKind;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
