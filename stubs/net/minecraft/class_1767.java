// Stand-in for Minecraft's DyeColor, with two colours.
package net.minecraft;

public enum class_1767 {
    RED(0xFF0000), BLUE(0x0000FF);

    final int rgb;

    class_1767(int rgb) {
        this.rgb = rgb;
    }

    public int method_7790() {
        return rgb;
    }
}
