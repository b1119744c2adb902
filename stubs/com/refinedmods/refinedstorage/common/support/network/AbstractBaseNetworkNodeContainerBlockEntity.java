// Stand-in for Refined Storage's AbstractBaseNetworkNodeContainerBlockEntity.
package com.refinedmods.refinedstorage.common.support.network;

import com.refinedmods.refinedstorage.api.network.impl.node.SimpleNetworkNode;
import com.refinedmods.refinedstorage.common.api.support.network.InWorldNetworkNodeContainer;
import com.refinedmods.refinedstorage.common.api.support.network.NetworkNodeContainerProvider;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractBaseNetworkNodeContainerBlockEntity<T extends SimpleNetworkNode> extends BlockEntity {
	private final InWorldNetworkNodeContainer mainContainer;
	private UUID placedBy;
	protected AbstractBaseNetworkNodeContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, T networkNode) {
		super(type, pos, state);
		this.mainContainer = createMainContainer(networkNode);
	}
	protected abstract InWorldNetworkNodeContainer createMainContainer(T networkNode);
	/**
	 * Only refreshes links; Refined Storage's doWork also updates activeness and runs the node's
	 * own work.
	 */
	public void doWork() { mainContainer.update(); }
	public NetworkNodeContainerProvider getContainerProvider() { return () -> Set.of(mainContainer); }
	public void setPlacedBy(UUID playerId) { placedBy = playerId; setChanged(); }
	public UUID getPlacedBy() { return placedBy; }
	@Override
	public void setRemoved() { super.setRemoved(); mainContainer.remove(); }
	@Override
	public void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) { tag.put("placedBy", placedBy); }
	@Override
	public void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) { placedBy = (UUID) tag.get("placedBy"); }
	public Component getName() { return getBlockState().getBlock().getName(); }
}
