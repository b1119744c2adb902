// Stand-in for Simulated's rope holder block entity.
package dev.simulated_team.simulated.content.blocks.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RopeStrandHolderBlockEntity extends BlockEntity {
	private RopeStrandHolderBehavior behavior = new RopeStrandHolderBehavior(this);
	protected RopeStrandHolderBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public RopeStrandHolderBehavior getBehavior() { return behavior; }
	public RopeStrandHolderBehavior getRopeHolder() { return behavior; }
	// The strands outlive a chunk reload: the saved data hands the behaviour to the reloaded holder.
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { tag.put("rope", behavior); }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { behavior = (RopeStrandHolderBehavior) tag.get("rope"); }
}
