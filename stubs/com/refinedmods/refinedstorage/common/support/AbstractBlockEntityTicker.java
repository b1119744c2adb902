// Stand-in for Refined Storage's AbstractBlockEntityTicker.
package com.refinedmods.refinedstorage.common.support;

import java.util.function.Supplier;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;

public abstract class AbstractBlockEntityTicker<T extends BlockEntity> implements BlockEntityTicker<T> {
	private final Supplier<BlockEntityType<T>> allowedType;
	protected AbstractBlockEntityTicker(Supplier<BlockEntityType<T>> allowedType) { this.allowedType = allowedType; }
	@SuppressWarnings("unchecked")
	public <S extends BlockEntity> BlockEntityTicker<S> get(Level level, BlockEntityType<S> type) { return type == allowedType.get() ? (BlockEntityTicker<S>) this : null; }
}
