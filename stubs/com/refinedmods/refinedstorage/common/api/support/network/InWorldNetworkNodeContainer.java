// Stand-in for Refined Storage's InWorldNetworkNodeContainer: its network is every container reachable.
package com.refinedmods.refinedstorage.common.api.support.network;

import com.refinedmods.refinedstorage.common.support.network.SimpleConnectionStrategy;
import com.refinedmods.refinedstorage.neoforge.api.RefinedStorageNeoForgeApi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class InWorldNetworkNodeContainer {
	private static final Map<ResourceKey<Level>, Level> LEVELS = new HashMap<>();
	private final BlockEntity blockEntity;
	private final SimpleConnectionStrategy strategy;
	private final Set<InWorldNetworkNodeContainer> links = new HashSet<>();
	public InWorldNetworkNodeContainer(BlockEntity blockEntity, SimpleConnectionStrategy strategy) { this.blockEntity = blockEntity; this.strategy = strategy; }
	public void update() {
		Level level = blockEntity.getLevel();
		LEVELS.put(level.dimension(), level);
		strategy.addOutgoingConnections(new ConnectionSink() {
			public void tryConnectInSameDimension(BlockPos pos, Direction incomingDirection) {
				link(level, pos, incomingDirection, c -> c.strategy.canAcceptIncomingConnection(incomingDirection, blockEntity.getBlockState()));
			}
			public void tryConnect(GlobalPos pos, Class<? extends Block> allowedBlockClass) {
				Level target = LEVELS.get(pos.dimension());
				link(target, pos.pos(), null, c -> allowedBlockClass.isInstance(target.getBlockState(pos.pos()).getBlock()));
			}
		});
	}
	private void link(Level level, BlockPos pos, Direction side, Predicate<InWorldNetworkNodeContainer> accepts) {
		NetworkNodeContainerProvider provider = RefinedStorageNeoForgeApi.INSTANCE.getNetworkNodeContainerProviderCapability().getCapability(level, pos, side);
		if (provider != null) for (InWorldNetworkNodeContainer c : provider.getContainers()) {
			if (accepts.test(c)) { links.add(c); c.links.add(this); }
		}
	}
	/**
	 * Drops only direct links; Refined Storage instead rebuilds the network, splitting it where
	 * needed.
	 */
	public void remove() { links.forEach(c -> c.links.remove(this)); links.clear(); }
	public Set<InWorldNetworkNodeContainer> getNetwork() { Set<InWorldNetworkNodeContainer> network = new HashSet<>(); collect(network); return network; }
	private void collect(Set<InWorldNetworkNodeContainer> network) {
		if (network.add(this)) links.forEach(c -> c.collect(network));
	}
}
