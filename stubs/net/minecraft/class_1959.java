// Stand-in for Minecraft's Biome and its Precipitation.
package net.minecraft;

public record class_1959(int waterColor) {
    public int method_8687() {
        return waterColor;
    }

    public enum class_1963 {
        field_9382, field_9384
    }
}
