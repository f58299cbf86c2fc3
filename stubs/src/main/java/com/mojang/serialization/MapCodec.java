// Stand-in for DataFixerUpper's MapCodec, a type only.
package com.mojang.serialization;

public class MapCodec<A> {}
