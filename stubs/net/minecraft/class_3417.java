// Stand-in for Minecraft's SoundEvents, by id: the stand-in plays no sound.
package net.minecraft;

public class class_3417 {
    public static final String field_14826 = "item.bottle.empty", field_14779 = "item.bottle.fill", field_28391 = "item.dye.use";
}
