// Stand-in for Mixin: collects the @Inject handlers of a config's classes; a target method runs them with Mixins.run.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Mixins {
    static final Map<String, List<Method>> handlers = new HashMap<>();

    public static void addConfiguration(JsonObject config) throws ClassNotFoundException {
        for (final JsonElement name : config.getAsJsonArray("mixins")) {
            final Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // Only the first target is used, unlike Mixin.
            final Class<?> target = mixin.getAnnotation(Mixin.class).value()[0];
            for (final Method handler : mixin.getDeclaredMethods()) {
                final Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null) {
                    final String at = target.getName() + "." + inject.method().split("\\(")[0] + " at " + inject.at().value();
                    handler.setAccessible(true);
                    handlers.computeIfAbsent(at, key -> new ArrayList<>()).add(handler);
                    System.out.println("woven " + mixin.getSimpleName() + "." + handler.getName() + " into " + at);
                }
            }
        }
    }

    // Arguments: the target's parameters, its CallbackInfo, then the locals the handlers take.
    public static void run(Class<?> target, String method, String at, Object... arguments) {
        for (final Method handler : handlers.getOrDefault(target.getName() + "." + method + " at " + at, List.of())) {
            try {
                // Called without an instance; Mixin can run instance handlers on the target.
                handler.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
