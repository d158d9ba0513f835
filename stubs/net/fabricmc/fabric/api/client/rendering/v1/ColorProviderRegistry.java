// Stand-in for Fabric API's ColorProviderRegistry: the renderer looks a block's provider up here.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2248;
import net.minecraft.class_322;

public final class ColorProviderRegistry<O, T> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>();
    public final Map<O, T> providers = new LinkedHashMap<>();

    @SafeVarargs
    public final void register(T provider, O... objects) {
        for (final O object : objects) {
            providers.put(object, provider);
        }
    }
}
