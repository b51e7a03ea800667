// Stand-in for Minecraft's DefaultedRegistry: ids to values and back, with a default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    public class_7922(String defaultId) {
        this.defaultId = new class_2960(defaultId);
    }

    /**
     * A repeated id silently overwrites here, whereas Minecraft's registry rejects duplicate
     * registrations.
     */
    public <V extends T> V register(String id, V value) {
        byId.put(new class_2960(id), value);
        ids.put(value, new class_2960(id));
        return value;
    }

    public class_2960 method_10221(Object value) {
        return ids.getOrDefault(value, defaultId);
    }

    public T method_10223(class_2960 id) {
        return byId.getOrDefault(id, byId.get(defaultId));
    }
}
