// Stand-in for Minecraft's World: keeps block states, block entities and scheduled ticks in memory.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1920 {
    final boolean client;
    public class_5819 field_9229 = new class_5819();
    public class_1959 biome = new class_1959(0x3F76E4);
    public int particles;
    long time;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<Tick> ticks = new ArrayList<>();

    record Tick(class_2338 pos, class_2248 block, long time) {
    }

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public class_6880<class_1959> getBiomeFabric(class_2338 pos) {
        return new class_6880<>(biome);
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.get(pos);
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        method_8652(pos, state, 3);
    }

    // A new block gets a new block entity; a new state of the same block keeps it.
    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored here, unlike Minecraft, which uses them to choose neighbour
        // updates and client syncing.
        final class_2680 old = states.put(pos, state);
        if (old == null || old.block != state.block) {
            blockEntities.remove(pos);
            if (state.block instanceof class_2343 provider) {
                blockEntities.put(pos, provider.method_10123(pos, state));
            }
        }
    }

    /**
     * Sounds, game events and listener updates do nothing here, unlike Minecraft.
     */
    public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
    }

    public void method_33596(class_1297 entity, String event, class_2338 pos) {
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        ticks.add(new Tick(pos, block, time + delay));
    }

    public void method_8406(class_9381 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles++;
    }

    // What the game does for an entity inside the block at pos.
    public void entityInside(class_2338 pos, class_1297 entity) {
        final class_2680 state = method_8320(pos);
        state.block.method_9548(state, this, pos, entity, null, false);
    }
}
