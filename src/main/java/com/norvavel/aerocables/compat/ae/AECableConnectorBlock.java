/*
 * The ME variant of the connector block, which binds the generic connector to
 * AECableConnectorBlockEntity and the AE_CABLE block entity type. It adds a POWERED state that the
 * block entity sets to match its grid node.
 */
package com.norvavel.aerocables.compat.ae;

import com.mojang.serialization.MapCodec;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class AECableConnectorBlock extends CableConnectorBlock<AECableConnectorBlockEntity> {
	/**
	 * simpleCodec rebuilds the block from its properties alone.
	 */
	public static final MapCodec<AECableConnectorBlock> CODEC = simpleCodec(AECableConnectorBlock::new);
	/**
	 * Read by AECableType's model generator to pick the _on or _off model.
	 */
	public static final BooleanProperty POWERED = BooleanProperty.create("powered");

	public AECableConnectorBlock(Properties properties) {
		super(properties);
	}

	@Override
	public Class<AECableConnectorBlockEntity> getBlockEntityClass() {
		return AECableConnectorBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends AECableConnectorBlockEntity> getBlockEntityType() {
		return AeroCables.AE_CABLE.blockEntityType();
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Keeps the parent's state properties and adds POWERED to them, so every state of this
		// block carries the flag.
		super.createBlockStateDefinition(builder);
		builder.add(POWERED);
	}

}
