// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
	public static int sign(double x) { return x == 0 ? 0 : x > 0 ? 1 : -1; }
}
