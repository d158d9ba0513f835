// Stand-in for Minecraft's Potion: a name and its effects.
package net.minecraft;

import java.util.List;

public record Potion(String name, List<class_1293> effects) {
}
