// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final ChunkSource chunkSource = new ChunkSource();
	public ServerLevel(ResourceKey<Level> dimension) { super(false, dimension); }
	public ChunkSource getChunkSource() { return chunkSource; }
	public static class ChunkSource {
		/**
		 * Empty here, while Minecraft sends the change to players tracking the chunk.
		 */
		public void blockChanged(BlockPos pos) {}
	}
}
