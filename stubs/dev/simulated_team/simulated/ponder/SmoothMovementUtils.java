// Stand-in for Simulated's SmoothMovementUtils.
package dev.simulated_team.simulated.ponder;

import java.util.function.DoubleUnaryOperator;

public final class SmoothMovementUtils {
	public static DoubleUnaryOperator linear() { return t -> t; }
	public static DoubleUnaryOperator quadraticRise() { return t -> t * t; }
	public static DoubleUnaryOperator quadraticRiseOut() { return t -> 1 - (1 - t) * (1 - t); }
	public static DoubleUnaryOperator elasticOut() { return t -> t == 0 || t == 1 ? t : Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * (2 * Math.PI / 3)) + 1; }
	public static DoubleUnaryOperator softElasticOut() { return t -> t == 0 || t == 1 ? t : Math.pow(2, -6 * t) * Math.sin((t * 6 - 0.75) * (2 * Math.PI / 3)) * 0.5 + 1; }
}
