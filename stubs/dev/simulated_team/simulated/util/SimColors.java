// Stand-in for Simulated's SimColors.
package dev.simulated_team.simulated.util;

public final class SimColors {
	public static final int NUH_UH_RED = 0xFF4040;
	public static final int SUCCESS_LIME = 0x80FF20;
}
