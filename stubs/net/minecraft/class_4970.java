// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

/**
 * Settings keep only a key and the random-tick flag, and both copies carry just that flag, where
 * Minecraft copies many settings.
 */
public abstract class class_4970 {
    final class_2251 settings;

    class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler, boolean precise) {
    }

    public boolean method_9542(class_2680 state) {
        return settings.randomTicks;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public static class class_2251 {
        class_5321<class_2248> key;
        boolean randomTicks;

        public static class_2251 method_9630(class_4970 block) {
            final class_2251 copy = new class_2251();
            copy.randomTicks = block.settings.randomTicks;
            return copy;
        }

        public static class_2251 method_55226(class_4970 block) {
            return method_9630(block);
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }
    }
}
