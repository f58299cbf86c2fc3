// Stand-in for Minecraft's BlockEntityType, a type only.
package net.minecraft;

public class class_2591<T extends class_2586> {}
