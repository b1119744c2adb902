/*
 * Tests that an AE cable pair joins the AE grids of devices placed behind its two ends and carries
 * their power state. It also checks that an end offers its node only on its back face, that node
 * data survives saving, and that breaking or unloading an end cuts the link. Each test starts from
 * TestHost.linked and places Device blocks below A and B. It ticks once so the nodes connect
 * before any grid is read.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.AECapabilities;
import appeng.api.networking.*;
import appeng.me.ManagedGridNode;

import com.norvavel.aerocables.compat.ae.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.Test;

class AECableTest {
	static final BlockEntityType<Device> TYPE = new BlockEntityType<>(Device::new);
	static final BlockState DEVICE = new DeviceBlock().defaultBlockState(), AIR = Blocks.AIR.defaultBlockState();
	static { new RegisterCapabilitiesEvent().registerBlockEntity(AECapabilities.IN_WORLD_GRID_NODE_HOST, TYPE, (d, s) -> d); }
	// An AE device: an in-world node on all sides while placed.
	static class Device extends BlockEntity implements IInWorldGridNodeHost {
		/**
		 * The node's listener does nothing; the tests only read the node's grid.
		 */
		final ManagedGridNode<Device> node = new ManagedGridNode<>(this, (o, n) -> {});
		Device(BlockPos p, BlockState s) { super(TYPE, p, s); }
		/**
		 * The node is created here, not in the constructor, because creating it needs the level
		 * and the position.
		 */
		public void onLoad() { node.setInWorldNode(true).create(level, worldPosition); }
		/**
		 * Destroying the node on removal takes the device out of its grid, and the break and
		 * unload checks rely on that.
		 */
		public void setRemoved() {
			super.setRemoved();
			node.destroy();
		}
		/**
		 * Every side, null included, gets the same node, so AE can reach the device from any
		 * neighbour.
		 */
		public IGridNode getGridNode(Direction d) { return node.getNode(); }
	}
	static class DeviceBlock extends Block implements EntityBlock {
		DeviceBlock() { super(BlockBehaviour.Properties.of()); }
		public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new Device(p, s); }
	}
	/**
	 * Places a Device and returns its node; the tests read grids through it.
	 */
	static ManagedGridNode<?> device(ServerLevel level, BlockPos pos) {
		level.setBlock(pos, DEVICE, 3);
		return ((Device) level.getBlockEntity(pos)).node;
	}
	static boolean powered(ServerLevel level, BlockPos pos) { return level.getBlockState(pos).getValue(AECableConnectorBlock.POWERED); }

	@Test
	void devicesBehindBothEndsShareGridAndPower() {
		ServerLevel level = linked(AeroCables.AE_CABLE);
		ManagedGridNode<?> a = device(level, A.below()), b = device(level, B.below());
		// One tick lets the nodes connect before any grid is read.
		level.tick();
		// device, end, off-world node, end, device
		assertTrue(a.grid().size() == 5 && a.grid().contains(b));
		// Making b an energy source powers the shared grid, which both ends show through POWERED;
		// removing b's device turns both off again.
		b.setEnergySource(true);
		assertTrue(powered(level, A) && powered(level, B));
		level.setBlock(B.below(), AIR, 3);
		assertFalse(powered(level, A) || powered(level, B));
	}

	@Test
	void backFaceOnlyNodeDataKeptBreakOrUnloadCuts() {
		ServerLevel level = linked(AeroCables.AE_CABLE);
		var end = (AECableConnectorBlockEntity) level.getBlockEntity(A);
		// An owner id is set before saving so the copy below can show that node data survives the
		// round trip.
		end.getMainNode().setOwningPlayerId(7);
		ManagedGridNode<?> a = device(level, A.below()), b = device(level, B.below()), front = device(level, A.offset(0, 1, 0)), side = device(level, A.offset(0, 0, 1));
		level.tick();
		// Devices above and beside A stay alone on one-node grids, while the device below A joins
		// b's grid.
		assertTrue(front.grid().size() == 1 && side.grid().size() == 1 && a.grid().contains(b));
		var copy = (AECableConnectorBlockEntity) end.getType().create(A, end.getBlockState());
		copy.loadWithComponents(end.saveWithoutMetadata(null), null);
		assertEquals(7, ((IGridNode) copy.getMainNode()).getOwningPlayerId());
		// Breaking end A splits the two devices' grids.
		level.setBlock(A, AIR, 3);
		assertFalse(a.grid().contains(b));
		level = linked(AeroCables.AE_CABLE);
		a = device(level, A.below());
		b = device(level, B.below());
		level.tick();
		// Unloading A's chunk cuts the link; after reloading and a tick, the device behind A is
		// looked up again and is back on b's grid.
		level.unloadChunk(A);
		assertFalse(a.grid().contains(b));
		level.loadChunk(A);
		level.tick();
		assertTrue(((Device) level.getBlockEntity(A.below())).node.grid().contains(b));
	}
}
