/*
 * Cauldron block entity that adds a stored potion value on top of the inherited fluid colour.
 * Setting the potion blends the potion's colour into the fluid colour. The potion is saved, loaded
 * and added to the sync tag through the class_1844 codec under the key potion_type, after the
 * parent has handled fluid_colour.
 */
package dev.squiggles.bettercauldrons.block.entity;

import com.mojang.serialization.Codec;

import dev.squiggles.bettercauldrons.Bettercauldrons;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1844;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

public class PotionCauldronBlockEntity extends DynamicLayeredCauldronBlockEntity {
    /**
     * Starts as class_1844.field_49274 and falls back to it when a save lacks potion_type.
     */
    class_1844 potionType = class_1844.field_49274;
    private static final Codec<class_1844> CODEC = class_1844.field_49275;

    public PotionCauldronBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(Bettercauldrons.POTION_CAULDRON_BE, blockPos, blockState);
    }

    public boolean has(class_1844 potionType) {
        return this.potionType.method_57401(potionType.comp_2378().get());
    }
    public class_1844 getPotionType() {
        return potionType;
    }
    public void setPotionType(class_1844 potionType) {
        this.potionType = potionType;
        // The colour is masked to 24 bits. Each new potion is then blended 70/30 into the current
        // colour rather than replacing it.
        mixColour(potionType.method_8064(),true);
        method_5431();
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71468("potion_type", CODEC, potionType);
    }
    @Override
    public void method_11014(class_11368 view) {
        super.method_11014(view);
        potionType = view.method_71426("potion_type", CODEC).orElse(class_1844.field_49274);
    }

    @Override @NotNull public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = super.method_16887(registries);
        // Added here as well as in the save, so the tag from method_16887 carries the potion along
        // with fluid_colour.
        tag.method_67494("potion_type", CODEC, potionType);
        return tag;
    }

    @Override public String toString() {
        return super.toString() + " potion_type=" + potionType.comp_2378();
    }
}
