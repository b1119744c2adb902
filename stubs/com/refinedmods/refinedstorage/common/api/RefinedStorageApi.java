// Stand-in for Refined Storage's RefinedStorageApi.
package com.refinedmods.refinedstorage.common.api;

import com.refinedmods.refinedstorage.api.network.impl.node.SimpleNetworkNode;
import com.refinedmods.refinedstorage.common.api.support.network.InWorldNetworkNodeContainer;
import com.refinedmods.refinedstorage.common.support.network.SimpleConnectionStrategy;

import net.minecraft.world.level.block.entity.BlockEntity;

public final class RefinedStorageApi {
	public static final RefinedStorageApi INSTANCE = new RefinedStorageApi();
	/**
	 * The node is ignored here, while Refined Storage's container holds it.
	 */
	public Builder createNetworkNodeContainer(BlockEntity blockEntity, SimpleNetworkNode node) { return new Builder(blockEntity); }
	public static class Builder {
		private final BlockEntity blockEntity;
		private SimpleConnectionStrategy strategy;
		Builder(BlockEntity blockEntity) { this.blockEntity = blockEntity; this.strategy = new SimpleConnectionStrategy(blockEntity.getBlockPos()); }
		public Builder connectionStrategy(SimpleConnectionStrategy strategy) { this.strategy = strategy; return this; }
		public InWorldNetworkNodeContainer build() { return new InWorldNetworkNodeContainer(blockEntity, strategy); }
	}
}
