// Stand-in for Refined Storage's ConnectionSink.
package com.refinedmods.refinedstorage.common.api.support.network;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.level.block.Block;

public interface ConnectionSink {
	void tryConnectInSameDimension(BlockPos pos, Direction incomingDirection);
	void tryConnect(GlobalPos pos, Class<? extends Block> allowedBlockClass);
}
