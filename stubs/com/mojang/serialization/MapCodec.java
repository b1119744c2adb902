// Stand-in for DataFixerUpper's MapCodec: a plain marker, no encoding.
package com.mojang.serialization;

public class MapCodec<A> {
}
