// Stand-in for DataFixerUpper's Codec, a type only: the stand-in views keep values as they are.
package com.mojang.serialization;

public class Codec<A> {}
