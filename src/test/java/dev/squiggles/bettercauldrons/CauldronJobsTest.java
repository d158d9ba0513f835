/*
 * Drives the mod's cauldron interactions end to end on an in-memory server world and checks the
 * resulting block, block entity, item stack and particle state. Launcher.load runs once before the
 * tests so the mod's registrations and mixins are in place, and each test then starts from a fresh
 * world with an empty cauldron at POS. Every interaction goes through use, which puts a stack in
 * the shared PLAYER's main hand and calls the block's item-use handler, so any item a behaviour
 * swaps in is read back through hand(). pour and water set up the potion and water cauldrons that
 * most tests start from.
 */
package dev.squiggles.bettercauldrons;

import static org.junit.jupiter.api.Assertions.*;

import dev.squiggles.bettercauldrons.block.DynamicLayeredCauldronBlock;
import dev.squiggles.bettercauldrons.block.entity.DynamicLayeredCauldronBlockEntity;
import dev.squiggles.bettercauldrons.block.entity.PotionCauldronBlockEntity;
import java.util.List;
import java.util.Optional;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CauldronJobsTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final StatusEffect SPEED = new StatusEffect("speed", 0x33EBFF);
    /**
     * One effect only, so the potion colour is SPEED's colour made opaque: 0xFF33EBFF.
     */
    static final Potion SWIFTNESS = new Potion("swiftness", List.of(new class_1293(SPEED)));
    /**
     * Shared by every test and never rebuilt, so anything a test leaves in its hand or in creative
     * carries over; the dye test turns creative back off for that reason.
     */
    static final class_1657 PLAYER = new class_1657();
    class_3218 world;

    @BeforeAll
    static void load() throws Exception {
        // Launcher adds the mixin configurations before it forces class_2246 to initialise, so
        // nothing in this class touches class_2246 before this runs.
        Launcher.load(false);
    }

    @BeforeEach
    void newWorld() {
        world = new class_3218();
        world.method_8501(POS, class_2246.field_10593.method_9564());
    }

    /**
     * Puts the stack in PLAYER's main hand and calls the item-use handler of the block now at POS,
     * with no hit result. The caller keeps the same stack object, so its count can be read after
     * the call.
     */
    static class_1269 use(class_1937 world, class_1799 stack) {
        PLAYER.method_6122(class_1268.MAIN_HAND, stack);
        final class_2680 state = world.method_8320(POS);
        return state.method_26204().method_55765(stack, state, world, POS, PLAYER, class_1268.MAIN_HAND, null);
    }

    static class_1799 potion(Potion potion) {
        final class_1799 stack = new class_1799(class_1802.field_8574);
        stack.method_57379(class_9334.field_49651, new class_1844(Optional.of(potion)));
        return stack;
    }

    static class_1799 dye(class_1767 color) {
        return new class_1799(new class_1769(color));
    }

    /**
     * Reads the main hand again, because a behaviour may have replaced the stack that use put
     * there, such as a potion becoming a glass bottle.
     */
    class_1799 hand() {
        return PLAYER.hands.get(class_1268.MAIN_HAND);
    }

    /**
     * The class_5556.field_27206 property of the state at POS, which the tests read as the fill
     * level.
     */
    int level() {
        return world.method_8320(POS).method_11654(class_5556.field_27206);
    }

    /**
     * Pours swiftness at POS, asserting success, and returns the block entity there; the cast
     * throws if the pour left a block entity of another kind.
     */
    PotionCauldronBlockEntity pour() {
        assertEquals(class_1269.field_5812, use(world, potion(SWIFTNESS)));
        return (PotionCauldronBlockEntity) world.method_8321(POS);
    }

    /**
     * The block change makes the world drop the old block entity and build a fresh one for the
     * water cauldron.
     */
    void water(int level) {
        world.method_8501(POS, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, level));
    }

    @Test
    void dyeColoursThenBlendsTheWater() {
        water(1);
        final class_1799 red = dye(class_1767.RED);
        // Red dye in level-1 water: the colour becomes the dye's 0xFF0000, the stack drops from 1
        // to 0 and DIRTY is set.
        assertEquals(class_1269.field_5812, use(world, red));
        assertEquals(0xFF0000, ((DynamicLayeredCauldronBlockEntity) world.method_8321(POS)).getFluidColour());
        assertEquals(0, red.count);
        assertTrue(world.method_8320(POS).method_11654(DynamicLayeredCauldronBlock.DIRTY));
        // One world tick is enough for DIRTY to clear.
        world.tick();
        assertFalse(world.method_8320(POS).method_11654(DynamicLayeredCauldronBlock.DIRTY));

        // In creative the dye is not used up; creative goes off right after because PLAYER is
        // shared.
        PLAYER.creative = true;
        final class_1799 blue = dye(class_1767.BLUE);
        use(world, blue);
        PLAYER.creative = false;
        // Blue 0x0000FF mixed into red 0xFF0000 gives 0xB2004C: red 0xB2 (178) stays above blue
        // 0x4C (76), so the colour already in the water weighs more than the new dye.
        assertEquals(0xB2004C, ((DynamicLayeredCauldronBlockEntity) world.method_8321(POS)).getFluidColour());
        assertEquals(1, blue.count);
    }

    @Test
    void dyeOnAClientWorldSucceedsAndChangesNothing() {
        // On a client-side world the use still reports success, but the colour stays unset (-1)
        // and the dye is not consumed.
        final class_1937 client = new class_1937(true);
        client.method_8501(POS, class_2246.field_27097.method_9564());
        final class_1799 red = dye(class_1767.RED);
        assertEquals(class_1269.field_5812, use(client, red));
        assertEquals(-1, ((DynamicLayeredCauldronBlockEntity) client.method_8321(POS)).getFluidColour());
        assertEquals(1, red.count);
    }

    @Test
    void dyeableItemTakesTheWaterColourOnlyFromDyedWater() {
        final class_1792 leather = new class_1792();
        // class_3489.field_48803 is a static set, so this new item stays in it for the rest of the
        // run.
        class_3489.field_48803.add(leather);
        water(3);
        final class_1799 undyed = new class_1799(leather);
        // Water with no dye gives PASS: no colour component is added and the level stays at 3.
        assertEquals(class_1269.field_52423, use(world, undyed));
        assertNull(undyed.method_58694(class_9334.field_49644));
        assertEquals(3, level());

        use(world, dye(class_1767.RED));
        final class_1799 dyed = new class_1799(leather);
        // After red dye the item takes 0xFF0000 and costs one level, 3 to 2.
        assertEquals(class_1269.field_5812, use(world, dyed));
        assertEquals(new class_9282(0xFF0000), dyed.method_58694(class_9334.field_49644));
        assertEquals(2, level());
    }

    @Test
    void potionPouredIntoAnEmptyCauldronMakesAPotionCauldron() {
        final PotionCauldronBlockEntity cauldron = pour();
        assertSame(Bettercauldrons.POTION_CAULDRON, world.method_8320(POS).method_26204());
        assertEquals(1, level());
        assertTrue(cauldron.getPotionType().method_57401(SWIFTNESS));
        // 0xFF33EBFF with the alpha masked off gives the fluid colour 0x33EBFF.
        assertEquals(cauldron.getPotionType().method_8064() & 0xFFFFFF, cauldron.getFluidColour());
        assertTrue(hand().method_31574(class_1802.field_8469));
        // Each pour spawns 15 particles; later tests count on this, 30 after two pours and 45 once
        // a bottle is also filled.
        assertEquals(15, world.particles);
    }

    @Test
    void waterPotionMakesWaterAndAnEffectlessPotionPasses() {
        // A potion with no effects that is not the water potion is passed on and the cauldron
        // stays empty.
        assertEquals(class_1269.field_52423, use(world, potion(new Potion("mundane", List.of()))));
        assertSame(class_2246.field_10593, world.method_8320(POS).method_26204());

        // The water potion, which also has no effects, fills the cauldron as water instead.
        assertEquals(class_1269.field_5812, use(world, potion(class_1847.field_8991)));
        assertSame(class_2246.field_27097, world.method_8320(POS).method_26204());
        assertTrue(hand().method_31574(class_1802.field_8469));
    }

    @Test
    void samePotionTopsUpToThreeAndAnotherIsConsumed() {
        pour();
        // The same potion raises the level from 1 to 2.
        assertEquals(class_1269.field_5812, use(world, potion(SWIFTNESS)));
        assertEquals(2, level());
        assertTrue(hand().method_31574(class_1802.field_8469));
        assertEquals(30, world.particles);

        // A different potion is consumed (field_21466) and leaves the level unchanged.
        assertEquals(class_1269.field_21466, use(world, potion(new Potion("leaping", List.of(new class_1293(new StatusEffect("jump", 0x22FF4C)))))));
        assertEquals(2, level());
        use(world, potion(SWIFTNESS));
        // At level 3 a further pour of the same potion is consumed too and the level stays 3.
        assertEquals(class_1269.field_21466, use(world, potion(SWIFTNESS)));
        assertEquals(3, level());
    }

    @Test
    void glassBottleTakesThePotionOutLevelByLevel() {
        pour();
        use(world, potion(SWIFTNESS));
        // A glass bottle at level 2 comes back as a swiftness potion and lowers the level to 1.
        assertEquals(class_1269.field_5812, use(world, new class_1799(class_1802.field_8469)));
        assertTrue(hand().method_58694(class_9334.field_49651).method_57401(SWIFTNESS));
        assertEquals(1, level());
        assertEquals(45, world.particles);
        // Taking the last level turns the block back into an empty cauldron.
        use(world, new class_1799(class_1802.field_8469));
        assertSame(class_2246.field_10593, world.method_8320(POS).method_26204());
    }

    @Test
    void livingEntityInsideGetsTheFirstEffectOnce() {
        pour();
        use(world, potion(SWIFTNESS));
        final class_1309 entity = new class_1309();
        // A living entity inside gets SPEED as a copy of the potion's effect instance, not the
        // same object, and the level drops from 2 to 1.
        world.entityInside(POS, entity);
        assertTrue(entity.method_6059(SPEED));
        assertNotSame(SWIFTNESS.effects().get(0), entity.effects.get(SPEED));
        assertEquals(1, level());
        // An entity that already has the effect, and one that is not living, change nothing.
        world.entityInside(POS, entity);
        world.entityInside(POS, new class_1297());
        assertEquals(1, level());
    }

    @Test
    void randomTickGivesParticlesOnFourDrawsOfTen() {
        pour();
        // Clears the 15 particles from pour so only the random ticks are counted.
        world.particles = 0;
        // A draw of 3 gives 5 particles and a draw of 4 gives none; the test name puts the cut-off
        // at four draws of ten.
        world.field_9229 = draw(3);
        world.randomTick(POS);
        assertEquals(5, world.particles);
        world.field_9229 = draw(4);
        world.randomTick(POS);
        assertEquals(5, world.particles);
    }

    /**
     * Answers method_43048 with the given value whatever the bound.
     */
    static class_5819 draw(int value) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return value;
            }
        };
    }

    @Test
    void saveAndLoadKeepColourAndPotion() {
        final PotionCauldronBlockEntity saved = pour();
        final PotionCauldronBlockEntity loaded = new PotionCauldronBlockEntity(POS, world.method_8320(POS));
        loaded.method_11014(saved.save());
        assertEquals(saved.getFluidColour(), loaded.getFluidColour());
        assertEquals(saved.getPotionType(), loaded.getPotionType());

        // Loading empty data resets the colour to -1 and the potion to none, so loading overwrites
        // values rather than keeping old ones.
        loaded.method_11014(new class_2487());
        assertEquals(-1, loaded.getFluidColour());
        assertSame(class_1844.field_49274, loaded.getPotionType());
    }
}
