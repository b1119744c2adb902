/*
 * Defines the block for the energy cable connector. It binds the generic connector block to the FE
 * block entity class and to the block entity type registered under AeroCables.FE_CABLE, and
 * supplies this block's codec.
 */
package com.norvavel.aerocables.compat.fe;

import com.mojang.serialization.MapCodec;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlock;

import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FECableConnectorBlock extends CableConnectorBlock<FECableConnectorBlockEntity> {
	/**
	 * simpleCodec rebuilds the block from its properties alone, so no extra fields are serialized
	 * for it.
	 */
	public static final MapCodec<FECableConnectorBlock> CODEC = simpleCodec(FECableConnectorBlock::new);

	public FECableConnectorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public Class<FECableConnectorBlockEntity> getBlockEntityClass() {
		return FECableConnectorBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends FECableConnectorBlockEntity> getBlockEntityType() {
		return AeroCables.FE_CABLE.blockEntityType();
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}
}
