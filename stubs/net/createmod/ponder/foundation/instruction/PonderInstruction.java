// Stand-in for Ponder's PonderInstruction.
package net.createmod.ponder.foundation.instruction;

import java.util.function.Consumer;

import net.createmod.ponder.api.scene.SceneBuilder;

public abstract class PonderInstruction {
	public abstract boolean isComplete();
	public abstract void tick(SceneBuilder scene);
	public boolean isBlocking() { return false; }
	public static PonderInstruction of(int ticks, boolean blocking, Consumer<SceneBuilder> action) {
		return new PonderInstruction() {
			private int tick;
			public boolean isComplete() { return tick >= ticks; }
			public boolean isBlocking() { return blocking; }
			public void tick(SceneBuilder scene) { tick++; action.accept(scene); }
		};
	}
}
