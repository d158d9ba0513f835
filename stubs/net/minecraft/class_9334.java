// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = new class_9331<>();
    public static final class_9331<class_9282> field_49644 = new class_9331<>();
}
