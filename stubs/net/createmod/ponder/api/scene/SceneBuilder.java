// Stand-in for Ponder's SceneBuilder: records a scene's instructions.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.foundation.instruction.PonderInstruction;

public class SceneBuilder {
	public final List<PonderInstruction> instructions = new ArrayList<>();
	public void addInstruction(PonderInstruction instruction) { instructions.add(instruction); }
}
