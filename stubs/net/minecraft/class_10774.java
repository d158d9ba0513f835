// Stand-in for Minecraft's EntityCollisionHandler.
package net.minecraft;

public interface class_10774 {
}
