// Stand-in for Catnip's CachedBuffers.
package net.createmod.catnip.render;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.world.level.block.state.BlockState;

public final class CachedBuffers {
	/**
	 * Builds a new buffer on every call and ignores the state, where Catnip caches its buffers.
	 */
	public static SuperByteBuffer partial(PartialModel partial, BlockState state) { return new SuperByteBuffer(partial.modelLocation()); }
}
