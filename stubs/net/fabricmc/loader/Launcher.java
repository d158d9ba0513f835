// Stand-in for Fabric Loader starting the game: reads fabric.mod.json, hands its mixin configs to Mixin, bootstraps the game and runs the entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.util.Objects;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2960;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    static JsonObject mod;
    static boolean client;

    public static void main(String[] args) throws Exception {
        load(args.length > 0 && args[0].equals("client"));
        class_7923.field_41175.entries.forEach((id, block) -> System.out.println("block " + id + ": " + block.getClass().getSimpleName()
            + (ColorProviderRegistry.BLOCK.providers.containsKey(block) ? ", colour provider registered" : "")));
        class_7923.field_41181.entries.forEach((id, type) -> System.out.println("block entity type " + id + " for "
            + type.blocks().stream().map(block -> block.getClass().getSimpleName()).toList()));
        final class_2960 potionCauldron = class_2960.method_43902(mod.get("id").getAsString(), "potion_cauldron");
        System.out.println("item " + potionCauldron + ": " + (class_7923.field_41178.entries.containsKey(potionCauldron) ? "registered" : "none"));
    }

    // The first call loads the mod and runs its main entrypoints; the first call with client runs the client ones.
    public static synchronized void load(boolean client) throws Exception {
        if (mod == null) {
            mod = json("fabric.mod.json");
            System.out.println("mod " + mod.get("id").getAsString());
            for (final JsonElement config : mod.getAsJsonArray("mixins")) {
                // This takes parsed JSON, unlike Mixin's Mixins.addConfiguration, which takes the
                // configuration's resource name.
                Mixins.addConfiguration(json(config.getAsString()));
            }
            MethodHandles.lookup().ensureInitialized(class_2246.class);
            class_5620.method_32212();
            run("main");
        }
        // A later call with client adds the client entrypoints to a session already loaded without
        // them, unlike Fabric Loader, whose environment is fixed for the whole launch.
        if (client && !Launcher.client) {
            Launcher.client = true;
            run("client");
        }
    }

    static void run(String entrypoint) throws Exception {
        for (final JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
            final Object instance = Class.forName(name.getAsString()).getConstructor().newInstance();
            if (instance instanceof ModInitializer initializer) {
                initializer.onInitialize();
            } else {
                ((ClientModInitializer) instance).onInitializeClient();
            }
            System.out.println(entrypoint + " entrypoint " + name.getAsString());
        }
    }

    static JsonObject json(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(Launcher.class.getClassLoader().getResourceAsStream(resource), resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
