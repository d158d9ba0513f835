// Stand-in for Minecraft's ReadView.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface class_11368 {
    int method_71424(String key, int fallback);

    <T> Optional<T> method_71426(String key, Codec<T> codec);
}
