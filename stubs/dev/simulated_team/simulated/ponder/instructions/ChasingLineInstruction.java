// Stand-in for Simulated's ChasingLineInstruction.
package dev.simulated_team.simulated.ponder.instructions;

import java.util.function.DoubleUnaryOperator;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.world.phys.Vec3;

public class ChasingLineInstruction extends PonderInstruction {
	public ChasingLineInstruction(Vec3 from, Vec3 to, int ticks, int color, String key, int delay, int duration, DoubleUnaryOperator interpolator) {}
	public ChasingLineInstruction(Vec3 from, Vec3 to, int ticks, int color, int delay, int duration, DoubleUnaryOperator interpolator) {}
	@Override
	public boolean isComplete() { return true; }
	@Override
	public void tick(SceneBuilder scene) {}
}
