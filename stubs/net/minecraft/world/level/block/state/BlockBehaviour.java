// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) { level.removeBlockEntity(pos); }
	}
	/**
	 * Holds only an occlusion flag, while Minecraft's Properties also carries strength, sound and
	 * other settings.
	 */
	public static class Properties {
		public boolean occludes = true;
		public static Properties of() { return new Properties(); }
		public Properties noOcclusion() { occludes = false; return this; }
	}
}
