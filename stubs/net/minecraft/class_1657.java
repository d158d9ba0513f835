// Stand-in for Minecraft's PlayerEntity: keeps its hand stacks, inventory and stats.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
    public boolean creative;
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public final List<class_1799> inventory = new ArrayList<>();
    final Map<Object, Integer> stats = new HashMap<>();

    public boolean method_68878() {
        return creative;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_7281(class_2960 stat) {
        method_7259(stat);
    }

    public void method_7259(Object stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /**
     * Does nothing here; Minecraft's version swings the arm.
     */
    public void method_6104(class_1268 hand) {
    }
}
