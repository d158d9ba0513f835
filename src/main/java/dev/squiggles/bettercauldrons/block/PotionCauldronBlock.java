/*
 * Specialises the dyeable layered cauldron to hold potions: its block entity stores a potion
 * contents value, and the fill level starts at 1 and can rise to 3. On the server, use pours in
 * potions that the block entity accepts through has and fills empty bottles from it. The client
 * checks the same conditions to swing the hand and return a result without changing state. Living
 * entities inside it receive the first effect of the stored potion when they lack it, each time
 * followed by a method_31650 call. Interactions and random ticks spawn particles tinted with the
 * potion colour through spawnPotionParticles, which spawns them differently on client and server.
 */
package dev.squiggles.bettercauldrons.block;

import dev.squiggles.bettercauldrons.block.entity.PotionCauldronBlockEntity;

import net.minecraft.class_10774;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5819;
import net.minecraft.class_9334;
import net.minecraft.class_9381;

import org.jetbrains.annotations.Nullable;

public class PotionCauldronBlock extends DynamicLayeredCauldronBlock {
	public PotionCauldronBlock(class_1959.class_1963 precipitation, class_5620.class_8821 interactionMap, class_4970.class_2251 properties) {
		super(precipitation, interactionMap, properties);

		// The default state is the parent's default, already carrying DIRTY false, with the level
		// raised to 1.
		method_9590(this.method_9564().method_11657(class_5556.field_27206, 1));
	}

	@Override
	@Nullable
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new PotionCauldronBlockEntity(pos, state);
	}

	@Override
	public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (!world.method_8608() && world.method_8321(pos) instanceof PotionCauldronBlockEntity cauldron) {
			// Pouring moves the level from 1 to 2 or from 2 to 3. At level 3, or with a potion the
			// block entity rejects, the use returns field_21466 without changing anything.
			if (stack.method_31574(class_1802.field_8574)) {
				final class_1844 potionType = stack.method_58694(class_9334.field_49651);
				final int level = state.method_11654(class_5556.field_27206);

				if (cauldron.has(potionType) && level < 3) {
					if (!player.method_68878()) {
						stack.method_7934(1);
					}

					// The empty bottle given back goes into the hand through method_30012, after
					// the held stack was shrunk above.
					final class_1799 newStack = new class_1799(class_1802.field_8469);

					player.method_6122(hand, class_5328.method_30012(stack, player, newStack));

					// Both properties change in one write; the scheduled tick later clears DIRTY
					// through the parent's method_9588 and leaves the new level.
					final class_2680 newState = state.method_11657(DIRTY, true).method_11657(class_5556.field_27206, level + 1);
					world.method_8652(pos, newState, 3);
					world.method_64310(pos, this, 1);

					player.method_7281(class_3468.field_15373);
					player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));

					world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0f, 1.0f);

					spawnPotionParticles(world, pos, potionType, 15);

					player.method_6104(hand);

					return class_1269.field_5812;
				}

				return class_1269.field_21466;
			} else if (stack.method_31574(class_1802.field_8469)) {
				final class_1799 newStack = new class_1799(class_1802.field_8574);

				newStack.method_57379(class_9334.field_49651, cauldron.getPotionType());

				player.method_6122(hand, class_5328.method_30012(stack, player, newStack));

				player.method_7281(class_3468.field_15373);
				player.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));

				method_31650(state, world, pos);

				spawnPotionParticles(world, pos, cauldron.getPotionType(), 15);

				world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);

				return class_1269.field_5812;
			}
		} else if (world.method_8608() && world.method_8321(pos) instanceof PotionCauldronBlockEntity cauldron) {
			// Uses the same conditions as the server pour branch, plus any field_8469 stack, so
			// the client swings only for items the server branches handle.
			if (
				(stack.method_31574(class_1802.field_8574)
				&& state.method_11654(class_5556.field_27206) < 3
				&& cauldron.has(stack.method_58694(class_9334.field_49651)))
				|| stack.method_31574(class_1802.field_8469)
			) {
				player.method_6104(hand);

				return class_1269.field_5812;
			}

			// Other items on the client never reach the parent: potions that fail give
			// field_21466, and anything else gives field_52423.
			return stack.method_31574(class_1802.field_8574) ? class_1269.field_21466 : class_1269.field_52423;
		}

		// On the server, items not handled above skip the dye logic of DynamicLayeredCauldronBlock
		// and go straight to the layered cauldron behaviour.
		return super.directUseItemOn(stack, state, world, pos, player, hand, hit);
	}

	@Override
	protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 insideBlockEffectApplier, boolean precise) {
		super.method_9548(state, world, pos, entity, insideBlockEffectApplier, precise);

		if (
			!world.method_8608()
			&& world.method_8321(pos) instanceof PotionCauldronBlockEntity cauldron
			&& cauldron.getPotionType().method_57405()
		) {
			// Only the first effect is applied, even when the potion has several.
			final var effect = cauldron.getPotionType().method_57397().iterator().next();

			// Non-living entities, and entities already under this effect's type, are skipped, so
			// an entity standing in the cauldron does not trigger method_31650 again while the
			// effect lasts.
			if (!(entity instanceof class_1309 livingEntity) || livingEntity.method_6059(effect.method_5579())) {
				return;
			}

			// Each application is followed by one method_31650 call and 20 particles.
			livingEntity.method_6092(new class_1293(effect));

			method_31650(state, world, pos);

			spawnPotionParticles(world, pos, cauldron.getPotionType(), 20);
		}
	}

	@Override
	public boolean method_9542(class_2680 state) {
		return true;
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(state, world, pos, random);

		// method_43048(10) yields 0 to 9, so the values 0 to 3 give a 40 percent chance on each
		// random tick.
		if (random.method_43048(10) < 4) {
			// The cast assumes any block entity here is a PotionCauldronBlockEntity; only null is
			// checked.
			final PotionCauldronBlockEntity cauldron = (PotionCauldronBlockEntity) world.method_8321(pos);
			if (cauldron != null) {
				spawnPotionParticles(world, pos, cauldron.getPotionType(), 5);
			}
		}
	}

	public static void spawnPotionParticles(class_1937 world, class_2338 pos, class_1844 potionType, int count) {
		// The particle colour comes from method_8064 of the potion contents, so each potion tints
		// its own particles.
		final int potionColour = potionType.method_8064();
		final class_9381 particleOption = class_9381.method_58256(class_2398.field_11226, potionColour);

		// On the client, each particle is added one by one at a random x and z between 0.35 and
		// 0.65 inside the block and a height of 0.6, rising at up to 0.08. Otherwise the world is
		// cast to class_3218 and count particles are spawned around the centre at a height of 0.7,
		// with spreads 0.15, 0.25 and 0.15 and a speed of 0.03.
		if (world.method_8608()) {
			for (int i = 0; i < count; i++) {
				world.method_8406(
					particleOption,
					pos.method_10263() + 0.35 + world.field_9229.method_43058() * 0.3,
					pos.method_10264() + 0.6,
					pos.method_10260() + 0.35 + world.field_9229.method_43058() * 0.3,
					0,
					world.field_9229.method_43058() * 0.08,
					0
				);
			}
		} else {
			((class_3218) world).method_65096(
				particleOption,
				pos.method_10263() + 0.5,
				pos.method_10264() + 0.7,
				pos.method_10260() + 0.5,
				count,
				0.15,
				0.25,
				0.15,
				0.03
			);
		}
	}
}
