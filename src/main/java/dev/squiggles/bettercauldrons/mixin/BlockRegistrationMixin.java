/*
 * Mixin on class_2246 that swaps the block built for the id water_cauldron. It intercepts the
 * string-id helper method_63064 at its start. For that one id it returns a
 * DynamicLayeredCauldronBlock registered under the same key through method_63053, so the factory
 * and properties passed in are not used. Every other id goes through unchanged.
 */
package dev.squiggles.bettercauldrons.mixin;

import dev.squiggles.bettercauldrons.block.DynamicLayeredCauldronBlock;

import java.util.function.Function;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5620;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2246.class)
public class BlockRegistrationMixin {
    @Unique
    private static class_5321<class_2248> vanillaBlockId(String path) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(path));
    }

    @Inject(method = "method_63064(Ljava/lang/String;Ljava/util/function/Function;Lnet/minecraft/class_4970$class_2251;)Lnet/minecraft/class_2248;", at = @At("HEAD"), cancellable = true)
    private static void replaceWaterCauldron(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 properties, CallbackInfoReturnable<class_2248> cir) {
        if (id.equals("water_cauldron")) {
            // Setting a return value on this cancellable callback skips the original method body.
            // The settings are copied from class_2246.field_10593 with method_55226, not taken
            // from the properties argument.
            cir.setReturnValue(
                class_2246.method_63053(
                    vanillaBlockId("water_cauldron"),
                    abstractBlockSettings -> new DynamicLayeredCauldronBlock(class_1959.class_1963.field_9382, class_5620.field_27776, abstractBlockSettings),
                    class_4970.class_2251.method_55226(class_2246.field_10593)
                )
            );
        }
    }
}
