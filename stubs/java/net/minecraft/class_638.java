// Stand-in for Minecraft's ClientWorld: the entities the client sees.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public class_638() {
        super(true);
    }

    public Iterable<class_1297> method_18112() {
        return entities;
    }
}
