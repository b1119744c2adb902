// Stand-in for Simulated's RopeConnectorBlockEntity.
package dev.simulated_team.simulated.content.blocks.rope.rope_connector;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class RopeConnectorBlockEntity extends RopeStrandHolderBlockEntity {
	public RopeConnectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
}
