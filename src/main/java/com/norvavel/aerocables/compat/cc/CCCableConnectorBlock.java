/*
 * Defines the block for the ComputerCraft network connector. It binds the generic connector block
 * to the CC block entity class and to the block entity type registered under AeroCables.CC_CABLE,
 * and supplies the codec for this block type.
 */
package com.norvavel.aerocables.compat.cc;

import com.mojang.serialization.MapCodec;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlock;

import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CCCableConnectorBlock extends CableConnectorBlock<CCCableConnectorBlockEntity> {
	/**
	 * simpleCodec rebuilds the block from its properties alone, so no extra fields are serialized
	 * for it.
	 */
	public static final MapCodec<CCCableConnectorBlock> CODEC = simpleCodec(CCCableConnectorBlock::new);

	public CCCableConnectorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public Class<CCCableConnectorBlockEntity> getBlockEntityClass() {
		return CCCableConnectorBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends CCCableConnectorBlockEntity> getBlockEntityType() {
		return AeroCables.CC_CABLE.blockEntityType();
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}
}
