// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = TagKey.of("minecraft", "mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_AXE = TagKey.of("minecraft", "mineable/axe");
}
