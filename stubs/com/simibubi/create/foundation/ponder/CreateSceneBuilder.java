// Stand-in for Create's CreateSceneBuilder: the scene calls Create's storyboards make.
package com.simibubi.create.foundation.ponder;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.WorldSectionElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class CreateSceneBuilder {
	private final SceneBuilder scene;
	public CreateSceneBuilder(SceneBuilder scene) { this.scene = scene; }
	private static UnsupportedOperationException todo() { return new UnsupportedOperationException("Ponder stand-in is not written yet"); }
	public void title(String id, String title) { throw todo(); }
	public void configureBasePlate(int x, int z, int size) { throw todo(); }
	public void scaleSceneView(float scale) { throw todo(); }
	public void setSceneOffsetY(float y) { throw todo(); }
	public void showBasePlate() { throw todo(); }
	public void idle(int ticks) { throw todo(); }
	public void addInstruction(PonderInstruction instruction) { scene.addInstruction(instruction); }
	public WorldInstructions world() { throw todo(); }
	public OverlayInstructions overlay() { throw todo(); }
	public class WorldInstructions {
		public void showSection(Selection selection, Direction fadeInFrom) { throw todo(); }
		public ElementLink<WorldSectionElement> showIndependentSection(Selection selection, Direction fadeInFrom) { throw todo(); }
		public void hideSection(Selection selection, Direction fadeOutTo) { throw todo(); }
		public void moveSection(ElementLink<WorldSectionElement> link, Vec3 offset, int duration) { throw todo(); }
		public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> modifier, boolean spawnParticles) { throw todo(); }
		public <T extends BlockEntity> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> modifier) { throw todo(); }
		public void setKineticSpeed(Selection selection, float speed) { throw todo(); }
	}
	public class OverlayInstructions {
		public TextBuilder showText(int duration) { throw todo(); }
		public ControlsBuilder showControls(Vec3 pos, Pointing pointing, int duration) { throw todo(); }
	}
	public class TextBuilder {
		public TextBuilder placeNearTarget() { throw todo(); }
		public TextBuilder attachKeyFrame() { throw todo(); }
		public TextBuilder pointAt(Vec3 pos) { throw todo(); }
		public TextBuilder text(String text) { throw todo(); }
	}
	public class ControlsBuilder {
		public ControlsBuilder withItem(ItemStack stack) { throw todo(); }
	}
}
