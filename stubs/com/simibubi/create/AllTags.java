// Stand-in for Create's AllTags.
package com.simibubi.create;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class AllTags {
	public enum AllBlockTags {
		BRITTLE;
		public final TagKey<Block> tag = TagKey.of("create", name().toLowerCase());
	}
}
