// Minecraft stand-in: DamageSource.
package net.minecraft;

public record class_1282(boolean method_5535) {}
