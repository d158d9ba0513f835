/*
 * Mixin that runs at the end of method_32212 and adds an interaction for class_1802.field_8574 to
 * the first Map local of that method, overwriting any entry already there. The handler reads the
 * stack's class_1844 component and picks one of three outcomes. A class_1847.field_8991 potion
 * turns the cauldron into class_2246.field_27097. A potion for which method_57405 is true places
 * the potion cauldron and stores the potion in its block entity. Anything else returns
 * class_1269.field_52423. World changes happen only when method_8608 is false, yet both accepted
 * cases return class_1269.field_5812 either way.
 */
package dev.squiggles.bettercauldrons.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import dev.squiggles.bettercauldrons.Bettercauldrons;
import dev.squiggles.bettercauldrons.block.PotionCauldronBlock;
import dev.squiggles.bettercauldrons.block.entity.PotionCauldronBlockEntity;

import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5620;
import net.minecraft.class_5712;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5620.class)
public interface CauldronInteractionMixin {

    @Inject(method = "method_32212()V", at = @At("TAIL"))
	 private static void betterCauldrons$bootStrap(CallbackInfo ci, @Local(ordinal = 0) Map<class_1792, class_5620> map) {
		 map.put(class_1802.field_8574, (state, world, pos, player, interactionHand, stack) -> {
			 class_1844 potionType = stack.method_58694(class_9334.field_49651);
			 // A missing component and one where method_57405 is false both land here. Of these,
			 // only a field_8991 potion is accepted.
			 if (potionType == null || !potionType.method_57405()) {
				 if (potionType != null && potionType.method_57401(class_1847.field_8991)) {
					 if (!world.method_8608()) {
						 // The item is read before the hand is replaced, so the stat is credited
						 // to the poured item and not to the returned class_1802.field_8469 stack.
						 class_1792 item = stack.method_7909();
						 player.method_6122(interactionHand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
						 player.method_7281(class_3468.field_15373);
						 player.method_7259(class_3468.field_15372.method_14956(item));
						 world.method_8501(pos, class_2246.field_27097.method_9564());
						 world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
						 world.method_33596(null, class_5712.field_28166, pos);
					 }

					 return class_1269.field_5812;
				 } else {
					 return class_1269.field_52423;
				 }
			 } else {
				 if (!world.method_8608()) {
					 class_1792 item = stack.method_7909();
					 player.method_6122(interactionHand, class_5328.method_30012(stack, player, new class_1799(class_1802.field_8469)));
					 player.method_7281(class_3468.field_15373);
					 player.method_7259(class_3468.field_15372.method_14956(item));
					 // The potion cauldron is placed first so its block entity exists for the
					 // lookup below. If that lookup finds another type, the potion is not stored
					 // and no particles appear.
					 world.method_8501(pos, Bettercauldrons.POTION_CAULDRON.method_9564());
                     if (world.method_8321(pos) instanceof PotionCauldronBlockEntity cauldron) {
                         cauldron.setPotionType(potionType);
                         class_2680 blockState = world.method_8320(pos);
                         // These calls come after setPotionType and use the same state as old and
                         // new with flag 3, followed by method_64310, so they run once the new
                         // potion and colour are in the block entity.
                         world.method_8413(pos,blockState,blockState,3);
                         world.method_64310(pos,blockState.method_26204(),3);
                         // 15 is the particle count passed to the block's helper.
                         PotionCauldronBlock.spawnPotionParticles(world, pos, potionType,15);
                     }
					 world.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
					 world.method_33596(null, class_5712.field_28166, pos);
				 }

				 return class_1269.field_5812;
			 }
		 });
	 }
}
