// Stand-in for Minecraft's PotionContents: the potion a stack or cauldron holds, if any.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;

public record class_1844(Optional<Potion> comp_2378) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());
    public static final Codec<class_1844> field_49275 = new Codec<>() { };

    public List<class_1293> method_57397() {
        return comp_2378.map(Potion::effects).orElse(List.of());
    }

    public boolean method_57405() {
        return !method_57397().isEmpty();
    }

    public boolean method_57401(Potion potion) {
        return comp_2378.filter(potion::equals).isPresent();
    }

    // The average of the effects' colours, opaque; water blue without effects.
    public int method_8064() {
        final List<class_1293> effects = method_57397();
        if (effects.isEmpty()) {
            return 0xFF3F76E4;
        }
        int r = 0, g = 0, b = 0;
        for (final class_1293 effect : effects) {
            r += effect.type().color() >> 16 & 0xFF;
            g += effect.type().color() >> 8 & 0xFF;
            b += effect.type().color() & 0xFF;
        }
        final int n = effects.size();
        return 0xFF000000 | r / n << 16 | g / n << 8 | b / n;
    }
}
