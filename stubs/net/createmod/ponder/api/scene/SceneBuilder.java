// Stand-in for Ponder's SceneBuilder: a storyboard on a blank world.
package net.createmod.ponder.api.scene;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.Level;

public class SceneBuilder {
	/**
	 * This is a blank level, while Ponder builds a scene's world from its schematic.
	 */
	public final ClientLevel world = new ClientLevel(Level.OVERWORLD);
	public final List<String> texts = new ArrayList<>();
	public final List<PonderElement> elements = new ArrayList<>();
	private final List<PonderInstruction> instructions = new ArrayList<>();
	public String title;
	public SceneBuilder(BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard) { storyBoard.accept(this, new SceneBuildingUtil()); }
	public void addInstruction(PonderInstruction instruction) { instructions.add(instruction); }
	public boolean tick(MultiBufferSource buffer) {
		for (PonderInstruction i : new ArrayList<>(instructions)) {
			i.tick(this);
			if (i.isComplete()) instructions.remove(i);
			else if (i.isBlocking()) break;
		}
		elements.forEach(e -> e.render(this, new PoseStack(), buffer));
		return !instructions.isEmpty();
	}
}
