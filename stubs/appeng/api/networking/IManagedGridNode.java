// Stand-in for AE2's IManagedGridNode.
package appeng.api.networking;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public interface IManagedGridNode {
	IManagedGridNode setVisualRepresentation(ItemLike item);
	IManagedGridNode setInWorldNode(boolean inWorld);
	IManagedGridNode setTagName(String name);
	IManagedGridNode setIdlePowerUsage(double power);
	/**
	 * AE2 takes GridFlags; any enum passes here.
	 */
	IManagedGridNode setFlags(Enum<?>... flags);
	IManagedGridNode setExposedOnSides(Set<Direction> sides);
	IManagedGridNode setOwningPlayerId(int id);
	void create(Level level, BlockPos pos);
	void destroy();
	IGridNode getNode();
	boolean isPowered();
	void saveToNBT(CompoundTag tag);
	void loadFromNBT(CompoundTag tag);
}
