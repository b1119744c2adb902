// Stand-in for Simulated's RopeWinchBlockEntity.
package dev.simulated_team.simulated.content.blocks.rope.rope_winch;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class RopeWinchBlockEntity extends RopeStrandHolderBlockEntity {
	public RopeWinchBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
