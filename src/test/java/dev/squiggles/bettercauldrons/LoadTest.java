/*
 * Checks what loading the mod leaves in the registries: the water cauldron replaced both in the
 * block registry and in class_2246, the potion cauldron registered as a block but not as an item,
 * the mod's two block entity types, and a potion-pouring behaviour for the empty cauldron that
 * comes from the mod's mixin.
 */
package dev.squiggles.bettercauldrons;

import static org.junit.jupiter.api.Assertions.*;

import dev.squiggles.bettercauldrons.block.DynamicLayeredCauldronBlock;
import dev.squiggles.bettercauldrons.block.PotionCauldronBlock;
import dev.squiggles.bettercauldrons.mixin.CauldronInteractionMixin;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void launcherReplacesTheWaterCauldronAndRegistersTheModsBlocksAndBehaviour() throws Exception {
        // Does nothing if another test in the same run already loaded the mod.
        Launcher.load(false);
        final class_2960 potionCauldron = class_2960.method_43902(Bettercauldrons.MOD_ID, "potion_cauldron");
        assertInstanceOf(DynamicLayeredCauldronBlock.class, class_7923.field_41175.entries.get(class_2960.method_60656("water_cauldron")));
        assertInstanceOf(DynamicLayeredCauldronBlock.class, class_2246.field_27097);
        assertInstanceOf(PotionCauldronBlock.class, class_7923.field_41175.entries.get(potionCauldron));
        assertFalse(class_7923.field_41178.entries.containsKey(potionCauldron));
        assertTrue(class_7923.field_41181.entries.keySet().containsAll(List.of(class_2960.method_43902(Bettercauldrons.MOD_ID, "dynamic_cauldron"), potionCauldron)));
        final class_5620 pour = class_5620.field_27775.map().get(class_1802.field_8574);
        // A name starting with the mixin's class name means the behaviour is that class or one
        // defined in it, such as a lambda or nested class.
        assertTrue(pour.getClass().getName().startsWith(CauldronInteractionMixin.class.getName()));
    }
}
