// Stand-in for Minecraft's Mth: the math helpers the mod calls.
package net.minecraft.util;

public final class Mth {
	public static int sign(double x) { return x == 0 ? 0 : x > 0 ? 1 : -1; }
}
