// Stand-in for Minecraft's BlockState: a block whose outline is the full cube.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return new class_265(new class_238(0, 0, 0, 1, 1, 1));
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public class_2248 method_26204() {
        return block;
    }
}
