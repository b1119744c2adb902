// Stand-in for AE2's ManagedGridNode: once created, its own grid node; its grid is the nodes reachable.
package appeng.me;

import appeng.api.AECapabilities;
import appeng.api.networking.IGridConnection;
import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IInWorldGridNodeHost;
import appeng.api.networking.IManagedGridNode;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class ManagedGridNode<T> implements IManagedGridNode, IGridNode {
	private final T owner;
	private final IGridNodeListener<? super T> listener;
	private final Set<ManagedGridNode<?>> links = new HashSet<>();
	private Set<Direction> exposed = EnumSet.allOf(Direction.class);
	private String tagName = "node";
	private boolean inWorld, created, energySource, powered;
	private int owningPlayerId = -1;
	public ManagedGridNode(T owner, IGridNodeListener<? super T> listener) { this.owner = owner; this.listener = listener; }
	/**
	 * Visual representation, idle power and flags are dropped here; AE2 keeps them on the node.
	 */
	public IManagedGridNode setVisualRepresentation(ItemLike item) { return this; }
	public IManagedGridNode setInWorldNode(boolean inWorld) { this.inWorld = inWorld; return this; }
	public IManagedGridNode setTagName(String name) { tagName = name; return this; }
	public IManagedGridNode setIdlePowerUsage(double power) { return this; }
	public IManagedGridNode setFlags(Enum<?>... flags) { return this; }
	public IManagedGridNode setExposedOnSides(Set<Direction> sides) { exposed = sides; return this; }
	public IManagedGridNode setOwningPlayerId(int id) { owningPlayerId = id; listener.onSaveChanges(owner, this); return this; }
	public int getOwningPlayerId() { return owningPlayerId; }
	// An in-world node joins each neighbour's in-world node across a side both expose.
	public void create(Level level, BlockPos pos) {
		created = true;
		if (inWorld) for (Direction d : exposed) {
			IInWorldGridNodeHost host = AECapabilities.IN_WORLD_GRID_NODE_HOST.getCapability(level, pos.relative(d), d.getOpposite());
			if (host != null && host.getGridNode(d.getOpposite()) instanceof ManagedGridNode<?> n && n.inWorld && n.exposed.contains(d.getOpposite())) connect(n);
		}
		update();
	}
	public void destroy() { created = false; List.copyOf(links).forEach(this::unlink); }
	public IGridNode getNode() { return created ? this : null; }
	public boolean isPowered() { return powered; }
	public void saveToNBT(CompoundTag tag) { CompoundTag data = new CompoundTag(); data.put("owner", owningPlayerId); tag.put(tagName, data); }
	public void loadFromNBT(CompoundTag tag) { if (tag.getCompound(tagName).get("owner") instanceof Integer id) owningPlayerId = id; }
	// The host's mark: a grid holding an energy source is powered.
	public void setEnergySource(boolean source) { energySource = source; update(); }
	public Set<ManagedGridNode<?>> grid() { Set<ManagedGridNode<?>> grid = new HashSet<>(); reach(grid); return grid; }
	private void reach(Set<ManagedGridNode<?>> grid) { if (grid.add(this)) links.forEach(n -> n.reach(grid)); }
	public IGridConnection connect(ManagedGridNode<?> other) { links.add(other); other.links.add(this); update(); return () -> unlink(other); }
	private void unlink(ManagedGridNode<?> other) { links.remove(other); other.links.remove(this); update(); other.update(); }
	private void update() {
		Set<ManagedGridNode<?>> grid = grid();
		// Power is only whether the reachable nodes include one marked through setEnergySource,
		// which AE2 lacks; AE2 derives power from the grid's energy service.
		boolean power = grid.stream().anyMatch(n -> n.energySource);
		grid.stream().filter(n -> n.powered != power).forEach(n -> n.setPowered(power));
	}
	private void setPowered(boolean power) { powered = power; listener.onStateChanged(owner, this, IGridNodeListener.State.POWER); }
}
