// Stand-in for Minecraft's BlockView, a type only.
package net.minecraft;

public interface class_1922 {}
