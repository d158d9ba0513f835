/*
 * Registers the mod's content when this class is first initialized: a potion cauldron block with
 * no item, and two block entity types, one attached to the existing block class_2246.field_27097
 * and one attached to the potion cauldron. All registration runs in static field initializers, so
 * onInitialize has nothing left to do. The block register overloads all end in the key-based one,
 * which can also register a block item under the same identifier before it registers the block.
 */
package dev.squiggles.bettercauldrons;

import dev.squiggles.bettercauldrons.block.PotionCauldronBlock;
import dev.squiggles.bettercauldrons.block.entity.DynamicLayeredCauldronBlockEntity;
import dev.squiggles.bettercauldrons.block.entity.PotionCauldronBlockEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5620;
import net.minecraft.class_7923;

public class Bettercauldrons implements ModInitializer {
	public static final String MOD_ID = "bettercauldrons";

	/**
	 * The settings receive the same potion_cauldron registry key that register later recomputes
	 * from the id, and they receive it before the block is constructed. Passing false means no
	 * block item is registered for it.
	 */
	public static final class_2248 POTION_CAULDRON = register(
		"potion_cauldron",
		new PotionCauldronBlock(
			class_1959.class_1963.field_9384,
			class_5620.field_27775,
			class_4970.class_2251
				.method_9630(class_2246.field_10593)
				.method_63500(class_5321.method_29179(class_7923.field_41175.method_46765(), class_2960.method_43902(Bettercauldrons.MOD_ID, "potion_cauldron")))
				.method_9640()
		),
		false
	);

	public static final class_2591<DynamicLayeredCauldronBlockEntity> DYNAMIC_CAULDRON_BE = register(
		"dynamic_cauldron",
		DynamicLayeredCauldronBlockEntity::new,
		new class_2248[] { class_2246.field_27097 }
	);

	/**
	 * Must stay below POTION_CAULDRON, because static fields initialize in textual order and
	 * moving it up would put null into the block array. The type is declared for
	 * DynamicLayeredCauldronBlockEntity while the factory builds PotionCauldronBlockEntity, which
	 * the Factory<? extends T> bound allows. It shares the id potion_cauldron with the block, but
	 * in a different registry.
	 */
	public static final class_2591<DynamicLayeredCauldronBlockEntity> POTION_CAULDRON_BE = register(
		"potion_cauldron",
		PotionCauldronBlockEntity::new,
		new class_2248[] { POTION_CAULDRON }
	);

	/**
	 * Empty because the static initializers above have already run by the time the loader creates
	 * this entrypoint instance.
	 */
	@Override
	public void onInitialize() { }

	/**
	 * Builds a block entity type from the factory that is valid only at the given blocks, and
	 * registers it in class_7923.field_41181 under MOD_ID:name.
	 */
	private static <T extends class_2586> class_2591<T> register(String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, class_2248... blocks) {
		return class_2378.method_10230(
			class_7923.field_41181,
			class_2960.method_43902(MOD_ID, name),
			FabricBlockEntityTypeBuilder.<T>create(entityFactory, blocks).build()
		);
	}

	/**
	 * Puts the key on the settings before calling the factory, so the block is constructed already
	 * knowing its key, then registers it through the key-based overload.
	 */
	public static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings, boolean shouldRegisterItem) {
		final class_5321<class_2248> key = class_5321.method_29179(class_7923.field_41175.method_46765(), class_2960.method_43902(MOD_ID, id));

		final class_2248 block = factory.apply(settings.method_63500(key));

		return register(key, block, shouldRegisterItem);
	}

	/**
	 * Only derives the key, because the block is already built; its settings should therefore
	 * already carry the same key, as POTION_CAULDRON's do.
	 */
	public static class_2248 register(String id, class_2248 block, boolean shouldRegisterItem) {
		class_5321<class_2248> key = class_5321.method_29179(class_7923.field_41175.method_46765(), class_2960.method_43902(MOD_ID, id));

		return register(key, block, shouldRegisterItem);
	}

	public static class_2248 register(class_5321<class_2248> key, class_2248 block, boolean shouldRegisterItem) {
		final class_2960 id = key.method_29177();

		if (shouldRegisterItem) {
			// The item reuses the block's identifier, for example bettercauldrons:potion_cauldron,
			// in the item registry, and its settings get that key before the item is constructed.
			final class_5321<class_1792> itemKey = class_5321.method_29179(class_7923.field_41178.method_46765(), id);
			final class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());

			class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
		}

		// Returns the registered block so that callers can keep it in a static field.
		return class_2378.method_39197(class_7923.field_41175, key, block);
	}
}
