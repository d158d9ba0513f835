// Stand-in for Minecraft's StatusEffect: a name and its colour.
package net.minecraft;

public record StatusEffect(String name, int color) {
}
