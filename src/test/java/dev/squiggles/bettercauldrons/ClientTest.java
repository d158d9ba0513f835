/*
 * Checks the client half of the mod: that a potion cauldron poured on a server world reaches a
 * client world through the block entity's update packet, and that the colour providers tint the
 * cauldrons. Launcher.load(true) runs the client entrypoints, and also the main ones if no earlier
 * test loaded the mod.
 */
package dev.squiggles.bettercauldrons;

import static dev.squiggles.bettercauldrons.CauldronJobsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.squiggles.bettercauldrons.block.entity.DynamicLayeredCauldronBlockEntity;
import dev.squiggles.bettercauldrons.block.entity.PotionCauldronBlockEntity;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load(true);
    }

    @Test
    void potionCauldronSyncsToTheClientAndIsTintedWithItsColour() {
        final class_3218 server = new class_3218();
        server.method_8501(POS, class_2246.field_10593.method_9564());
        use(server, potion(SWIFTNESS));
        final class_1937 client = new class_1937(true);
        // The client gets the server's state first, so it has its own block entity for the packet
        // to fill in.
        client.method_8501(POS, server.method_8320(POS));
        ((class_2622) server.method_8321(POS).method_38235()).apply(client);

        final PotionCauldronBlockEntity cauldron = (PotionCauldronBlockEntity) client.method_8321(POS);
        assertTrue(cauldron.getPotionType().method_57401(SWIFTNESS));
        final class_322 provider = ColorProviderRegistry.BLOCK.providers.get(Bettercauldrons.POTION_CAULDRON);
        // The potion cauldron's provider gives the block entity's fluid colour for tint index 0.
        assertEquals(cauldron.getFluidColour(), provider.getColor(client.method_8320(POS), client, POS, 0));
        assertNotNull(ClientTest.class.getResource("/assets/bettercauldrons/blockstates/potion_cauldron.json"));
    }

    @Test
    void tintFallsBackToTheBiomeWaterThenMinusOne() {
        final class_1937 client = new class_1937(true);
        client.biome = new class_1959(0x123456);
        client.method_8501(POS, class_2246.field_27097.method_9564());
        final class_2680 state = client.method_8320(POS);
        final class_322 provider = ColorProviderRegistry.BLOCK.providers.get(class_2246.field_27097);
        // With no dye mixed in, the tint is the biome's water colour.
        assertEquals(0x123456, provider.getColor(state, client, POS, 0));
        ((DynamicLayeredCauldronBlockEntity) client.method_8321(POS)).mixColour(0xFF0000);
        assertEquals(0xFF0000, provider.getColor(state, client, POS, 0));
        // Only tint index 0 takes the dye; index 1 keeps the biome colour, and with no world the
        // result is -1.
        assertEquals(0x123456, provider.getColor(state, client, POS, 1));
        assertEquals(-1, provider.getColor(state, null, POS, 0));
    }
}
