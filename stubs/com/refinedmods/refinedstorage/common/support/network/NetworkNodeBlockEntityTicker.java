// Stand-in for Refined Storage's NetworkNodeBlockEntityTicker.
package com.refinedmods.refinedstorage.common.support.network;

import com.refinedmods.refinedstorage.common.support.AbstractBlockEntityTicker;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NetworkNodeBlockEntityTicker<T extends AbstractBaseNetworkNodeContainerBlockEntity<?>> extends AbstractBlockEntityTicker<T> {
	public NetworkNodeBlockEntityTicker(Supplier<BlockEntityType<T>> allowedType) { super(allowedType); }
	@Override
	public void tick(Level level, BlockPos pos, BlockState state, T blockEntity) { blockEntity.doWork(); }
}
