// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

/**
 * markDirty does nothing, where Minecraft marks the chunk for saving.
 */
public abstract class class_2586 {
    public final class_2338 pos;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
    }

    public void method_5431() {
    }

    protected void method_11007(class_11372 view) {
    }

    protected void method_11014(class_11368 view) {
    }

    public abstract class_2596<class_2602> method_38235();

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    // What the game saves with the chunk.
    public class_2487 save() {
        final class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }
}
