/*
 * Registers one shared block tint provider, client only, for class_2246.field_27097 and for the
 * mod's potion cauldron. For tint index 0 it uses the cauldron block entity's fluid colour when
 * one is set. Otherwise it falls back to the biome colour from method_8687.
 */
package dev.squiggles.bettercauldrons.client;

import dev.squiggles.bettercauldrons.Bettercauldrons;
import dev.squiggles.bettercauldrons.block.entity.DynamicLayeredCauldronBlockEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_322;

@Environment(EnvType.CLIENT)
public class BettercauldronsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_322 dynamicCauldronColour = (state, world, pos, tintIndex) -> {
            // A negative fluid colour means unset (-1), so the biome colour is used instead. Block
            // entities of any other type fall through to the biome colour below.
            if (tintIndex == 0 && world != null) {
                if (world.method_8321(pos) instanceof DynamicLayeredCauldronBlockEntity cauldron) return cauldron.getFluidColour() >= 0 ? cauldron.getFluidColour() : world.getBiomeFabric(pos).comp_349().method_8687();
            }
            // With no world there is nothing to look up, so -1 is returned.
            return world != null ? world.getBiomeFabric(pos).comp_349().method_8687() : -1;
        };
        ColorProviderRegistry.BLOCK.register(dynamicCauldronColour, class_2246.field_27097);
        ColorProviderRegistry.BLOCK.register(dynamicCauldronColour, Bettercauldrons.POTION_CAULDRON);
    }
}
