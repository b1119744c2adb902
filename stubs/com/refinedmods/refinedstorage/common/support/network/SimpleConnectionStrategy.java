// Stand-in for Refined Storage's SimpleConnectionStrategy.
package com.refinedmods.refinedstorage.common.support.network;

import com.refinedmods.refinedstorage.common.api.support.network.ConnectionSink;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleConnectionStrategy {
	protected final BlockPos origin;
	public SimpleConnectionStrategy(BlockPos origin) { this.origin = origin; }
	public void addOutgoingConnections(ConnectionSink sink) {
		for (Direction d : Direction.values()) sink.tryConnectInSameDimension(origin.relative(d), d.getOpposite());
	}
	public boolean canAcceptIncomingConnection(Direction incomingDirection, BlockState connectingState) { return true; }
}
