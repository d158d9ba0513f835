// Stand-in for Minecraft's Potions.
package net.minecraft;

import java.util.List;

public class class_1847 {
    public static final Potion field_8991 = new Potion("water", List.of());
}
