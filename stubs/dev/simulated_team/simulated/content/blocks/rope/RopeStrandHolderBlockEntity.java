// Stand-in for Simulated's rope holder block entity.
package dev.simulated_team.simulated.content.blocks.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RopeStrandHolderBlockEntity extends BlockEntity {
	private final RopeStrandHolderBehavior behavior = new RopeStrandHolderBehavior(this);
	protected RopeStrandHolderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public RopeStrandHolderBehavior getBehavior() { return behavior; }
	public RopeStrandHolderBehavior getRopeHolder() { return behavior; }
}
