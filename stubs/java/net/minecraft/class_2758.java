// Minecraft stand-in: IntProperty.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {}
