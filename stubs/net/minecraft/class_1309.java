// Stand-in for Minecraft's LivingEntity: keeps its status effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<StatusEffect, class_1293> effects = new HashMap<>();

    public boolean method_6059(StatusEffect effect) {
        return effects.containsKey(effect);
    }

    /**
     * Always replaces, unlike Minecraft, which only upgrades an existing effect.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.put(effect.type(), effect) == null;
    }
}
