/*
 * Defines the Refined Storage variant of the cable connector block, binding it to the RS cable
 * block entity type and driving that entity with Refined Storage's network node ticker. When the
 * block is really removed, the entity's destroy runs first to drop the cable and revert the paired
 * connector, and only then is the block entity removed.
 */
package com.norvavel.aerocables.compat.rs;

import com.mojang.serialization.MapCodec;
import com.refinedmods.refinedstorage.common.support.AbstractBlockEntityTicker;
import com.refinedmods.refinedstorage.common.support.network.NetworkNodeBlockEntityTicker;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RSCableConnectorBlock extends CableConnectorBlock<RSCableConnectorBlockEntity> {
	/**
	 * The ticker is created once for the class and reads the block entity type through a method
	 * reference, so the type is looked up when the ticker runs rather than when this class loads.
	 */
	private static final AbstractBlockEntityTicker<RSCableConnectorBlockEntity> TICKER = new NetworkNodeBlockEntityTicker<>(AeroCables.RS_CABLE::blockEntityType);
	public static final MapCodec<RSCableConnectorBlock> CODEC = simpleCodec(RSCableConnectorBlock::new);

	public RSCableConnectorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level level, BlockState state,
			BlockEntityType<S> type) {
		return TICKER.get(level, type);
	}

	@Override
	public Class<RSCableConnectorBlockEntity> getBlockEntityClass() {
		return RSCableConnectorBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends RSCableConnectorBlockEntity> getBlockEntityType() {
		return AeroCables.RS_CABLE.blockEntityType();
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	@Override
	public void onRemove(BlockState blockState, Level level, BlockPos pos, BlockState newBlockState, boolean isMoving) {
		// An old state with no block entity has no link to tear down.
		if (!blockState.hasBlockEntity()) return;
		// Replacing the block with the same block that still has a block entity, such as a
		// property change, keeps the link intact.
		if (blockState.is(newBlockState.getBlock()) && newBlockState.hasBlockEntity()) return;
		if (level.getBlockEntity(pos) instanceof RSCableConnectorBlockEntity be) {
			be.destroy();
		}
		// The entity is removed only after destroy, because destroy still needs the level, its
		// partner and its own block state.
		level.removeBlockEntity(pos);
	}
}
