// Stand-in for Simulated's rope holder blocks (winch, rope connector).
package dev.simulated_team.simulated.content.blocks.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class RopeStrandHolderBlock extends Block implements EntityBlock {
	private final BlockEntityType<RopeStrandHolderBlockEntity> type;
	public RopeStrandHolderBlock(Factory factory) {
		super(Properties.of());
		type = new BlockEntityType<>((pos, state) -> factory.create(getType(), pos, state));
	}
	private BlockEntityType<RopeStrandHolderBlockEntity> getType() { return type; }
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return type.create(pos, state); }
	public interface Factory {
		RopeStrandHolderBlockEntity create(BlockEntityType<?> type, BlockPos pos, BlockState state);
	}
}
