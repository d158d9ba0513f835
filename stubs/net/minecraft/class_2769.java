// Stand-in for Minecraft's Property: a name and the value a default state starts with.
package net.minecraft;

public class class_2769<T> {
    final String name;
    final T first;

    class_2769(String name, T first) {
        this.name = name;
        this.first = first;
    }
}
