// Stand-in for Minecraft's ServerWorld: runs scheduled and random ticks.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void method_65096(class_9381 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        // Only counts particles; Minecraft sends them to nearby players.
        particles += count;
    }

    // One game tick: runs the scheduled ticks that are due, while their block is still there.
    public void tick() {
        time++;
        for (final Tick tick : List.copyOf(ticks)) {
            final class_2680 state = method_8320(tick.pos());
            if (tick.time() <= time && ticks.remove(tick) && state.block == tick.block()) {
                tick.block().method_9588(state, this, tick.pos(), field_9229);
            }
        }
    }

    public void randomTick(class_2338 pos) {
        final class_2680 state = method_8320(pos);
        if (state.block.method_9542(state)) {
            state.block.method_9514(state, this, pos, field_9229);
        }
    }
}
