// Stand-in for Simulated's RopeStrandElement: a ponder rope between two points.
package dev.simulated_team.simulated.ponder.elements.rope;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.function.DoubleUnaryOperator;

import net.minecraft.world.phys.Vec3;

public class RopeStrandElement {
	public RopeStrandElement(Vec3 start, Vec3 end, double length, double sog, int segmentsPerBlock) {
		throw new UnsupportedOperationException("Ponder stand-in is not written yet");
	}
	public Modifier modify(int ticks) { throw new UnsupportedOperationException("Ponder stand-in is not written yet"); }
	public class Modifier {
		public Modifier setSog(double sog) { return this; }
		public Modifier setLength(double length) { return this; }
		public Modifier setInterpolator(DoubleUnaryOperator interpolator) { return this; }
		public void start(CreateSceneBuilder scene) { }
	}
}
