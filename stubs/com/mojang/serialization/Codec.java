// Stand-in for DataFixerUpper's Codec: passed through, never called.
package com.mojang.serialization;

public interface Codec<A> {
}
