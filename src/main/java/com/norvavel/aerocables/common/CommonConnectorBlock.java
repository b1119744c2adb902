package com.norvavel.aerocables.common;

import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The plain connector, before a cable links it. Its rope holder stands on one of the four sides
 * across its facing axis.
 */
public class CommonConnectorBlock extends DirectionalBlock {
	public static final MapCodec<CommonConnectorBlock> CODEC = simpleCodec(CommonConnectorBlock::new);

	public CommonConnectorBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	protected MapCodec<? extends DirectionalBlock> codec() {
		return CODEC;
	}

	/**
	 * The given block's default state with the property values it shares with state, facing
	 * included.
	 */
	public static BlockState copy(Block block, BlockState state) {
		return block.withPropertiesOf(state);
	}

	/**
	 * The four neighbours whose direction lies across the facing axis.
	 */
	public static Stream<BlockPos> getRopeAttachmentPositions(BlockState state, BlockPos pos) {
		Direction.Axis axis = state.getValue(FACING).getAxis();
		return Arrays.stream(Direction.values()).filter(d -> d.getAxis() != axis).map(pos::relative);
	}
}
