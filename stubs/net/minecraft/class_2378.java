// Stand-in for Minecraft's Registry: values by id, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    final class_5321<class_2378<T>> key;

    class_2378(String name) {
        key = new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(name));
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id replaces the old value here; Minecraft's registry rejects it.
        registry.entries.put(id, value);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.method_29177(), value);
    }
}
