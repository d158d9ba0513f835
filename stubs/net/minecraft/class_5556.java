// Stand-in for Minecraft's LeveledCauldronBlock, levels 1 to 3.
package net.minecraft;

/**
 * Ignores precipitation, and lowering the level emits no game event, unlike Minecraft.
 */
public class class_5556 extends CauldronBlock {
    public static final class_2769<Integer> field_27206 = new class_2769<>("level", 1);

    public class_5556(class_1959.class_1963 precipitation, class_5620.class_8821 behaviors, class_4970.class_2251 settings) {
        super(behaviors, settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        final int level = state.method_11654(field_27206) - 1;
        world.method_8501(pos, level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, level));
    }
}
