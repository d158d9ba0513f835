/*
 * Block entity that holds one packed RGB fluid colour for a cauldron, with -1 meaning no colour
 * has been set yet. mixColour takes the first colour as is and blends every later colour into the
 * stored one, then calls method_5431. The value is written and read under the key fluid_colour and
 * is also added to the tag built by method_16887, which is sent alongside the packet from
 * method_38235.
 */
package dev.squiggles.bettercauldrons.block.entity;

import dev.squiggles.bettercauldrons.Bettercauldrons;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class DynamicLayeredCauldronBlockEntity extends class_2586 {
    /**
     * -1 is the unset sentinel; a blended value is never negative because only 24 bits are rebuilt
     * from the channels.
     */
    private int fluidColour = -1;

    public DynamicLayeredCauldronBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(Bettercauldrons.DYNAMIC_CAULDRON_BE, blockPos, blockState);
    }

    public DynamicLayeredCauldronBlockEntity(class_2591<?> blockEntityType, class_2338 blockPos, class_2680 blockState) {
        super(blockEntityType, blockPos,blockState);
    }

    public void mixColour(int newColour) {
        mixColour(newColour,false);
    }
    /**
     * With unsigned true the top byte is masked off, so the stored value fits in 24 bits and stays
     * non-negative. Passing -1 with unsigned false leaves the sentinel in place, so the next call
     * initialises again instead of blending.
     */
    public void mixColour(int newColour, boolean unsigned) {
        if (fluidColour == -1) { // Auto init
            fluidColour = unsigned ? newColour & 0xFFFFFF : newColour;
        } else {
            int newRGB = unsigned ? newColour & 0xFFFFFF : newColour;

            int r1 = (fluidColour >> 16) & 0xFF;
            int g1 = (fluidColour >> 8) & 0xFF;
            int b1 = fluidColour & 0xFF;

            int r2 = (newRGB >> 16) & 0xFF;
            int g2 = (newRGB >> 8) & 0xFF;
            int b2 = newRGB & 0xFF;

            // The old colour keeps 70% of the weight and each channel is truncated. Mixing
            // 0xFF0000 with 0x0000FF gives red (int)178.5 = 178 and blue (int)76.5 = 76, so the
            // result is 0xB2004C.
            float mixRatio = 0.7f;
            int r = (int) (r1 * mixRatio + r2 * (1 - mixRatio));
            int g = (int) (g1 * mixRatio + g2 * (1 - mixRatio));
            int b = (int) (b1 * mixRatio + b2 * (1 - mixRatio));

            fluidColour = (r << 16) | (g << 8) | b;
        }
        this.method_5431();
    }
    public int getFluidColour() {
        return fluidColour;
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        view.method_71465("fluid_colour", fluidColour);
    }
    @Override
    public void method_11014(class_11368 view) {
        super.method_11014(view);
        // A save without the key loads as -1, the unset state.
        fluidColour = view.method_71424("fluid_colour", -1);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = super.method_16887(registries);
        tag.method_10569("fluid_colour", fluidColour);
        return tag;
    }

    @Override public String toString() {
        return super.toString() +" fluid_colour=" + fluidColour;
    }
}
