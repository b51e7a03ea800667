// Stand-in for Minecraft's NbtCompound: named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10566(String key, Object element) {
        values.put(key, element);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** Type 10 is a list of compounds; a missing key gives an empty list. */
    public class_2499 method_10554(String key, int type) {
        // Ignores type, whereas Minecraft gives an empty list when the stored list holds another
        // element type.
        return values.get(key) instanceof class_2499 l ? l : new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        // Only nested compounds are copied, so lists stay shared with the original, whereas
        // Minecraft copies every element deeply.
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
