// Stand-in for Minecraft's StatType: a stat is the type with its value.
package net.minecraft;

import java.util.List;

public class class_3448<T> {
    public Object method_14956(T value) {
        return List.of(this, value);
    }
}
