// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
    public class_2487 method_10602(int index) {
        // An out-of-range index throws here, unlike Minecraft, which returns an empty compound.
        return get(index) instanceof class_2487 c ? c : new class_2487();
    }
}
