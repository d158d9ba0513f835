// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_1799 {
    public final class_1792 item;
    public int count = 1;
    final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        // Only components set on this stack are seen here; Minecraft's stack falls back to its
        // item's defaults.
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_31573(Set<class_1792> tag) {
        return tag.contains(item);
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
