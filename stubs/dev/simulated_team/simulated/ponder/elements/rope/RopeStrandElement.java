// Stand-in for Simulated's RopeStrandElement: a ponder rope sagging between its ends.
package dev.simulated_team.simulated.ponder.elements.rope;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.world.phys.Vec3;

public class RopeStrandElement implements PonderElement {
	private final Vec3 start, end;
	private final int segmentsPerBlock;
	private double length, sog;
	public RopeStrandElement(Vec3 start, Vec3 end, double length, double sog, int segmentsPerBlock) {
		this.start = start;
		this.end = end;
		this.length = length;
		this.sog = sog;
		this.segmentsPerBlock = segmentsPerBlock;
	}
	// Points of ceil(length * segmentsPerBlock) segments, lowered by sog * length * t * (1 - t).
	public List<Vec3> getPoints() {
		int n = (int) Math.ceil(length * segmentsPerBlock);
		List<Vec3> points = new ArrayList<>();
		for (double i = 0; i <= n; i++) points.add(start.add(end.subtract(start).scale(i / n)).subtract(0, sog * length * i / n * (1 - i / n), 0));
		return points;
	}
	public Modifier modify(int ticks) { return new Modifier(ticks); }
	public class Modifier {
		private final int ticks;
		private int tick;
		private double sog0, length0, sog1 = sog, length1 = length;
		private DoubleUnaryOperator interpolator = t -> t;
		private Modifier(int ticks) { this.ticks = ticks; }
		public Modifier setSog(double sog) { sog1 = sog; return this; }
		public Modifier setLength(double length) { length1 = length; return this; }
		public Modifier setInterpolator(DoubleUnaryOperator interpolator) { this.interpolator = interpolator; return this; }
		public void start(CreateSceneBuilder scene) {
			scene.addInstruction(PonderInstruction.of(ticks, false, s -> {
				if (tick++ == 0) { sog0 = sog; length0 = length; }
				double f = interpolator.applyAsDouble((double) tick / ticks);
				sog = sog0 + (sog1 - sog0) * f;
				length = length0 + (length1 - length0) * f;
			}));
		}
	}
}
