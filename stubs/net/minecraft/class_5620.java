// Stand-in for Minecraft's CauldronBehavior, its behaviour maps and their bootstrap, which runs Mixin's TAIL handlers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public interface class_5620 {
    class_8821 field_27775 = new class_8821(new HashMap<>());
    class_8821 field_27776 = new class_8821(new HashMap<>());

    class_1269 interact(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

    static void method_32212() {
        final Map<class_1792, class_5620> map = field_27775.map();
        // A water potion fills the empty cauldron with water.
        map.put(class_1802.field_8574, (state, world, pos, player, hand, stack) -> {
            if (!stack.method_58694(class_9334.field_49651).method_57401(class_1847.field_8991)) {
                return class_1269.field_52423;
            }
            // Only sets the block, without Minecraft's bottle swap and sound.
            world.method_8501(pos, class_2246.field_27097.method_9564());
            return class_1269.field_5812;
        });
        Mixins.run(class_5620.class, "method_32212", "TAIL", new CallbackInfo(), map);
    }

    record class_8821(Map<class_1792, class_5620> map) {
    }
}
