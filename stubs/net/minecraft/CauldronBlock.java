// Stand-in for Minecraft's cauldron block: a use looks the held item up in the cauldron's behaviour map.
package net.minecraft;

public class CauldronBlock extends class_2248 {
    final class_5620.class_8821 behaviors;

    public CauldronBlock(class_5620.class_8821 behaviors, class_4970.class_2251 settings) {
        super(settings);
        this.behaviors = behaviors;
    }

    @Override
    public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        final class_5620 behavior = behaviors.map().get(stack.method_7909());
        return behavior == null ? class_1269.field_52423 : behavior.interact(state, world, pos, player, hand, stack);
    }
}
