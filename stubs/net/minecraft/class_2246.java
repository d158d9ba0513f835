// Stand-in for Minecraft's Blocks: registers the two cauldrons, running Mixin's HEAD handlers of method_63064.
package net.minecraft;

import java.util.function.Function;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_2246 {
    /**
     * Only the two cauldrons are registered here, unlike Minecraft's Blocks, which registers every
     * vanilla block.
     */
    public static final class_2248 field_10593 = method_63064("cauldron", settings -> new CauldronBlock(class_5620.field_27775, settings), new class_4970.class_2251());
    public static final class_2248 field_27097 = method_63064("water_cauldron", settings -> new class_5556(class_1959.class_1963.field_9382, class_5620.field_27776, settings), class_4970.class_2251.method_55226(field_10593));

    private static class_2248 method_63064(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        final CallbackInfoReturnable<class_2248> cir = new CallbackInfoReturnable<>();
        Mixins.run(class_2246.class, "method_63064", "HEAD", id, factory, settings, cir);
        if (cir.returned) {
            return cir.value;
        }
        return method_63053(class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id)), factory, settings);
    }

    public static class_2248 method_63053(class_5321<class_2248> key, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }
}
