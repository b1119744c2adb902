// Stand-in for Create's CreateSceneBuilder.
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
	public void title(String id, String title) { scene.title = title; }
	public void configureBasePlate(int x, int z, int size) {}
	public void scaleSceneView(float scale) {}
	public void setSceneOffsetY(float y) {}
	public void showBasePlate() {}
	public void idle(int ticks) { addInstruction(PonderInstruction.of(ticks, true, s -> {})); }
	public void addInstruction(PonderInstruction instruction) { scene.addInstruction(instruction); }
	private void run(Consumer<SceneBuilder> action) { addInstruction(PonderInstruction.of(1, false, action)); }
	public WorldInstructions world() { return new WorldInstructions(); }
	public OverlayInstructions overlay() { return new OverlayInstructions(); }
	public class WorldInstructions {
		/**
		 * Showing, hiding and moving sections and setting kinetic speed queue nothing here,
		 * whereas the real builder adds an animated instruction for each.
		 */
		public void showSection(Selection selection, Direction fadeInFrom) {}
		public ElementLink<WorldSectionElement> showIndependentSection(Selection selection, Direction fadeInFrom) { return new ElementLink<>(new WorldSectionElement()); }
		public void hideSection(Selection selection, Direction fadeOutTo) {}
		public void moveSection(ElementLink<WorldSectionElement> link, Vec3 offset, int duration) {}
		public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> modifier, boolean spawnParticles) { run(s -> s.world.setBlock(pos, modifier.apply(s.world.getBlockState(pos)), 3)); }
		public <T extends BlockEntity> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> modifier) {
			run(s -> { if (type.isInstance(s.world.getBlockEntity(pos))) modifier.accept(type.cast(s.world.getBlockEntity(pos))); });
		}
		public void setKineticSpeed(Selection selection, float speed) {}
	}
	public class OverlayInstructions {
		/**
		 * Duration, position, item and key frames are dropped; only text() adds anything, one
		 * instruction that puts the string into the scene's texts.
		 */
		public OverlayInstructions showText(int duration) { return this; }
		public OverlayInstructions showControls(Vec3 pos, Pointing pointing, int duration) { return this; }
		public OverlayInstructions placeNearTarget() { return this; }
		public OverlayInstructions attachKeyFrame() { return this; }
		public OverlayInstructions pointAt(Vec3 pos) { return this; }
		public OverlayInstructions withItem(ItemStack stack) { return this; }
		public void text(String text) { run(s -> s.texts.add(text)); }
	}
}
