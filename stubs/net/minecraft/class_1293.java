// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

/**
 * Keeps no duration or amplifier, unlike Minecraft.
 */
public record class_1293(StatusEffect type) {
    public class_1293(class_1293 effect) {
        this(effect.type);
    }

    public StatusEffect method_5579() {
        return type;
    }
}
