// Stand-in for Minecraft's ItemUsage.
package net.minecraft;

public class class_5328 {
    // Uses one of input unless creative; the output takes its place when input runs out, else goes to the inventory.
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
        if (!player.method_68878()) {
            input.method_7934(1);
        }
        if (input.count <= 0) {
            return output;
        }
        player.inventory.add(output);
        return input;
    }
}
