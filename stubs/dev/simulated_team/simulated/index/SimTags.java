// Stand-in for Simulated's SimTags.
package dev.simulated_team.simulated.index;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class SimTags {
	public static final class Blocks {
		public static final TagKey<Block> SUPER_LIGHT = TagKey.of("simulated", "super_light");
	}
}
