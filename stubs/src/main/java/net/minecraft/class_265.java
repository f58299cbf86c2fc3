// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public class class_265 {}
