// Stand-in for Refined Storage's AbstractBaseNetworkNodeContainerBlockEntity: a block entity holding one network node container.
package com.refinedmods.refinedstorage.common.support.network;

import com.refinedmods.refinedstorage.api.network.impl.node.SimpleNetworkNode;
import com.refinedmods.refinedstorage.common.api.support.network.InWorldNetworkNodeContainer;
import com.refinedmods.refinedstorage.common.api.support.network.NetworkNodeContainerProvider;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractBaseNetworkNodeContainerBlockEntity<T extends SimpleNetworkNode> extends BlockEntity {
	protected final T mainNetworkNode;
	protected AbstractBaseNetworkNodeContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, T networkNode) {
		super(type, pos, state);
		this.mainNetworkNode = networkNode;
	}
	protected abstract InWorldNetworkNodeContainer createMainContainer(T networkNode);
	public void doWork() { throw new UnsupportedOperationException("RS stand-in network is not written yet"); }
	public NetworkNodeContainerProvider getContainerProvider() { throw new UnsupportedOperationException("RS stand-in network is not written yet"); }
	public void setPlacedBy(UUID playerId) { throw new UnsupportedOperationException("RS stand-in network is not written yet"); }
	public Component getName() { return getBlockState().getBlock().getName(); }
}
