// Stand-in for Minecraft's ParticleTypes, by id.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11226 = class_2960.method_60656("entity_effect");
}
