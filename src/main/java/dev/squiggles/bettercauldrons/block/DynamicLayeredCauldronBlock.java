/*
 * Extends the layered cauldron so that dyes can be mixed into its fluid and dyeable items can be
 * coloured from it, with a block entity holding the colour. On the server, a dye is mixed into the
 * block entity, after which the DIRTY state property is set and a one-tick update is scheduled
 * whose handler clears it again. A dyeable item instead takes the stored colour. On the client the
 * same items only swing the hand and report success. Any other item falls through to the inherited
 * cauldron behaviour.
 */
package dev.squiggles.bettercauldrons.block;

import dev.squiggles.bettercauldrons.block.entity.DynamicLayeredCauldronBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5819;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class DynamicLayeredCauldronBlock extends class_5556 implements class_2343 {
	/**
	 * Set to true when a dye is mixed and reset by the tick scheduled one game tick later, so each
	 * mix causes two state changes.
	 */
	public static final class_2746 DIRTY = class_2746.method_11825("dirty");

	public DynamicLayeredCauldronBlock(class_1959.class_1963 precipitation, class_5620.class_8821 interactionMap, class_4970.class_2251 properties) {
		super(precipitation, interactionMap, properties);

		// The default state starts with DIRTY false, on top of the defaults set by the parent
		// constructor.
		method_9590(this.field_10647.method_11664().method_11657(DIRTY, false));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent's properties are appended first and DIRTY is added to them, so the state
		// definition holds both.
		super.method_9515(builder);
		builder.method_11667(DIRTY);
	}

	@Nullable
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new DynamicLayeredCauldronBlockEntity(pos, state);
	}

	@Override
	public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// The block entity at pos must be a DynamicLayeredCauldronBlockEntity; if it is missing or
		// of another type, both branches are skipped and the inherited behaviour runs.
		if (!world.method_8608() && world.method_8321(pos) instanceof DynamicLayeredCauldronBlockEntity cauldron) {
			if (stack.method_7909() instanceof class_1769 dye) {
				// The dye's colour int is made non-negative before mixing; a negative fluid colour
				// is read below as no colour to apply.
				int dyeColor = Math.abs(dye.method_7802().method_7790());

				cauldron.mixColour(dyeColor);

				// The stack loses one item only when method_68878 reports false.
				if (!player.method_68878()) {
					stack.method_7934(1);
				}

				final class_2680 newState = state.method_11657(DIRTY, true);
				world.method_8652(pos, newState, 3);
				// Schedules a tick of this block one tick ahead, and method_9588 then turns DIRTY
				// back off.
				world.method_64310(pos, this, 1);

				world.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0f, 1.0f);

				player.method_6104(hand);

				return class_1269.field_5812;
			} else if (stack.method_31573(class_3489.field_48803)) {
				// A negative result means there is no colour to apply, so the item is left alone
				// and the inherited behaviour runs instead.
				int dyeColour = cauldron.getFluidColour();

				if (dyeColour >= 0) {
					stack.method_57379(class_9334.field_49644, new class_9282(dyeColour));

					// After colouring the item, method_31650 is applied to the cauldron, the same
					// call the potion cauldron makes when a bottle is filled.
					method_31650(state, world, pos);

					world.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0f, 1.0f);

					return class_1269.field_5812;
				}
			}
		} else if (world.method_8608() && world.method_8321(pos) instanceof DynamicLayeredCauldronBlockEntity) {
			if (stack.method_7909() instanceof class_1769 || stack.method_31573(class_3489.field_48803)) {
				player.method_6104(hand);

				return class_1269.field_5812;
			}
		}

		return super.method_55765(stack, state, world, pos, player, hand, hit);
	}

	// Bypasses the dye handling and goes straight to the leveled cauldron behaviour.
	public class_1269 directUseItemOn(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return super.method_55765(stack, state, world, pos, player, hand, hit);
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Writes only when DIRTY is set, so a tick with nothing to clear causes no block update.
		if (state.method_11654(DIRTY)) {
			world.method_8652(pos, state.method_11657(DIRTY, false), 3);
		}
	}
}
