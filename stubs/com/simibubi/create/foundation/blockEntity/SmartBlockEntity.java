// Stand-in for Create's SmartBlockEntity: tick, and read/write bridged from save, load and update tag.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class SmartBlockEntity extends BlockEntity {
	private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
	private AABB renderBoundingBox;
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); addBehaviours(behaviours); }
	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
	/**
	 * Empty here, so the behaviours gathered by addBehaviours are never ticked; Create's tick
	 * initializes once, runs lazyTick on a countdown and ticks each behaviour.
	 */
	public void tick() {}
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
	@Override
	protected final void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
	@Override
	protected final void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); write(tag, registries, true); return tag; }
	public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, true); }
	public void destroy() {}
	public void invalidate() {}
	@Override
	public void setRemoved() { super.setRemoved(); invalidate(); }
	public void notifyUpdate() {
		setChanged();
		if (level instanceof ServerLevel serverLevel) serverLevel.getChunkSource().blockChanged(worldPosition);
	}
	public AABB getRenderBoundingBox() {
		if (renderBoundingBox == null) renderBoundingBox = new AABB(worldPosition);
		return renderBoundingBox;
	}
	public void invalidateRenderBoundingBox() { renderBoundingBox = null; }
}
