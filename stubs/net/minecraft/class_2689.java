// Stand-in for Minecraft's StateManager and its Builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one given state, where Minecraft builds one per value combination.
 */
public class class_2689<O, S> {
    final S defaultState;

    class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        final Map<class_2769<?>, Object> values = new HashMap<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (final class_2769<?> property : properties) {
                values.put(property, property.first);
            }
            return this;
        }
    }
}
