// Stand-in for Minecraft's World: blocks, a scoreboard, the time of day and the dimension.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_269 scoreboard = new class_269();
    public long timeOfDay;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public class_269 method_8428() {
        return scoreboard;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public class_5321 method_27983() {
        return new class_5321(new class_2960("minecraft:overworld"));
    }

    /** The stand-in has no connection to close; class_310.method_18099 leaves the world. */
    public void method_8525() {
    }
}
