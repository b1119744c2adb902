/*
 * Joins a ComputerCraft wired network across a cable. The connector's own wired node links to the
 * node of the CC connector at the other cable end and to any wired element on the block it is
 * mounted on. All of this runs server side only. onLoad builds the neighbour capability cache, and
 * tick and clearRemoved call refreshConnections. destroy, onChunkUnloaded and invalidate drop
 * every link and then remove the node. connectedAdjacentNode and connectedOtherNode record the
 * links currently made, so a link can be undone when its target changes.
 */
package com.norvavel.aerocables.compat.cc;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlockEntity;
import com.norvavel.aerocables.common.CableModel;

import dan200.computercraft.api.ComputerCraftAPI;
import dan200.computercraft.api.network.wired.WiredElement;
import dan200.computercraft.api.network.wired.WiredElementCapability;
import dan200.computercraft.api.network.wired.WiredNetworkChange;
import dan200.computercraft.api.network.wired.WiredNode;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapabilityCache;

public class CCCableConnectorBlockEntity extends CableConnectorBlockEntity {
	/**
	 * Must be declared before node, because the node is created from this element during field
	 * initialization.
	 */
	private final CableWiredElement wiredElement = new CableWiredElement();
	private final WiredNode node = ComputerCraftAPI.createWiredNodeForElement(wiredElement);
	/**
	 * Watches the block behind the connector, at the opposite of facing, asking it from the side
	 * that faces this connector.
	 */
	private BlockCapabilityCache<WiredElement, Direction> adjacentElement;
	private WiredNode connectedAdjacentNode;
	private WiredNode connectedOtherNode;
	/**
	 * Set when the cache reports the neighbour changed, so the next refresh looks the neighbour up
	 * again. It is cleared after every refresh.
	 */
	private boolean refreshAdjacent;

	public CCCableConnectorBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
		super(blockEntityType, pos, state);
	}

	public WiredElement getWiredElement(Direction side) {
		// The element is exposed only on the mounted side or for a null side; every other side
		// gets null.
		return side != null && side != getFacing().getOpposite() ? null : wiredElement;
	}

	@Override
	public void onLoad() {
		super.onLoad();
		if (!level.isClientSide) {
			var facing = getFacing();
			// The !isRemoved() check stops invalidation callbacks once this block entity is gone.
			// refreshConnections runs straight away so links exist from the first tick.
			adjacentElement = BlockCapabilityCache.create(WiredElementCapability.get(), (ServerLevel) level, worldPosition.relative(facing.getOpposite()), facing, () -> !isRemoved(), this::adjacentInvalidated);
			refreshConnections();
		}
	}

	@Override
	public CableModel cableModel() {
		return AeroCables.CC_CABLE.type.cableModel();
	}

	@Override
	protected ItemStack getCableStack() {
		return new ItemStack(AeroCables.CC_CABLE.item());
	}

	@Override
	public void tick() {
		super.tick();
		if (level.isClientSide) {
			return;
		}
		// Runs every server tick, so attaching, detaching or replacing the cable's other end is
		// noticed within one tick.
		refreshConnections();
	}

	@Override
	public void destroy() {
		// Links are dropped and their fields cleared before the node itself is removed.
		// onChunkUnloaded and invalidate follow the same order.
		disconnectAll();
		node.remove();
		super.destroy();
	}

	@Override
	public void onChunkUnloaded() {
		disconnectAll();
		node.remove();
		super.onChunkUnloaded();
	}

	@Override
	public void invalidate() {
		disconnectAll();
		node.remove();
		super.invalidate();
	}

	@Override
	public void clearRemoved() {
		super.clearRemoved();
		// A block entity reused after removal needs its links rebuilt. level can still be null at
		// this point, hence the extra check.
		if (level != null && !level.isClientSide) {
			refreshConnections();
		}
	}

	private void refreshConnections() {
		if (level == null || level.isClientSide || isRemoved()) {
			return;
		}
		connectOther();
		connectAdjacent();

		// Cleared only after connectAdjacent has used the flag.
		refreshAdjacent = false;
	}

	private void adjacentInvalidated() {
		// The old neighbour node is unlinked and forgotten, which makes connectAdjacent query the
		// cache again.
		disconnect(connectedAdjacentNode);
		connectedAdjacentNode = null;
		refreshAdjacent = true;
	}

	private void connectOther() {
		// Only another CC connector counts. Any other block entity at the far end yields null,
		// which unlinks the previous one.
		var otherNode = getOther() instanceof CCCableConnectorBlockEntity cc ? cc.node : null;
		if (connectedOtherNode != otherNode) {
			disconnect(connectedOtherNode);
			connectedOtherNode = otherNode;
		}

		// Called on every refresh, even when the target is unchanged; connect skips null.
		connect(connectedOtherNode);
	}

	private void connectAdjacent() {
		// The cache is queried only after an invalidation or while nothing is linked. A neighbour
		// with no wired element is therefore looked up again on every tick until one appears.
		if (adjacentElement != null && (refreshAdjacent || connectedAdjacentNode == null)) {
			var element = adjacentElement.getCapability();
			// The connector's own element is ignored so the node never links to itself through the
			// cache.
			var adjacentNode = element != null && element != wiredElement ? element.getNode() : null;
			if (connectedAdjacentNode != adjacentNode) {
				disconnect(connectedAdjacentNode);
				connectedAdjacentNode = adjacentNode;
			}

			connect(connectedAdjacentNode);
		}
	}

	private void disconnectAll() {
		disconnect(connectedAdjacentNode);
		connectedAdjacentNode = null;

		disconnect(connectedOtherNode);
		connectedOtherNode = null;
	}

	private void connect(WiredNode other) {
		// Null targets and self-links are skipped. disconnect uses the same guard.
		if (other != null && other != node) {
			node.connectTo(other);
		}
	}

	private void disconnect(WiredNode other) {
		if (other != null && other != node) {
			node.disconnectFrom(other);
		}
	}

	/**
	 * Reports this connector's node, level and block-centre position to ComputerCraft. Network
	 * change notices are accepted and ignored.
	 */
	private class CableWiredElement implements WiredElement {
		@Override
		public WiredNode getNode() {
			return node;
		}

		@Override
		public Level getLevel() {
			return CCCableConnectorBlockEntity.this.getLevel();
		}

		@Override
		public Vec3 getPosition() {
			return Vec3.atCenterOf(worldPosition);
		}

		@Override
		public String getSenderID() {
			return "aerocables_cc_connector";
		}

		@Override
		public void networkChanged(WiredNetworkChange change) {
		}
	}
}
