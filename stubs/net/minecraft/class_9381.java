// Stand-in for Minecraft's EntityEffectParticleEffect.
package net.minecraft;

public record class_9381(class_2960 type, int color) {
    public static class_9381 method_58256(class_2960 type, int color) {
        return new class_9381(type, color);
    }
}
