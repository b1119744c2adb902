// Stand-in for Ponder's PonderInstruction: one step of a scene, ticked until complete.
package net.createmod.ponder.foundation.instruction;

import net.createmod.ponder.api.scene.SceneBuilder;

public abstract class PonderInstruction {
	public abstract boolean isComplete();
	public abstract void tick(SceneBuilder scene);
}
