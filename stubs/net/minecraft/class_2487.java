// Stand-in for Minecraft's NbtCompound, which is also the view that block entities write to and read from.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps plain objects and ignores each codec, where Minecraft encodes on write and decodes on
 * read.
 */
public class class_2487 implements class_11372, class_11368 {
    final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public <T> void method_67494(String key, Codec<T> codec, T value) {
        values.put(key, value);
    }

    @Override
    public void method_71465(String key, int value) {
        method_10569(key, value);
    }

    @Override
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        method_67494(key, codec, value);
    }

    @Override
    public int method_71424(String key, int fallback) {
        return values.get(key) instanceof Integer value ? value : fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable((T) values.get(key));
    }
}
