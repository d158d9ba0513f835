// Stand-in for Minecraft's BlockEntityUpdateS2CPacket.
package net.minecraft;

public record class_2622(class_2338 pos, class_2487 nbt) implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 blockEntity) {
        // Passes null where Minecraft passes the world's registries.
        return new class_2622(blockEntity.pos, blockEntity.method_16887(null));
    }

    // What the client does with the packet: its block entity at the same place reads the data.
    public void apply(class_1937 world) {
        world.method_8321(pos).method_11014(nbt);
    }
}
