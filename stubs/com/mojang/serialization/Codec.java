// Stand-in for DataFixerUpper's Codec: a plain marker, no encoding.
package com.mojang.serialization;

public class Codec<A> {
}
