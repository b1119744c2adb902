/*
 * Checks the Refined Storage cable on levels from TestHost.linked, where A and B are connector
 * ends joined by the cable. The first test places network devices around the ends, ticks so their
 * containers link, and reads each network through net. The second round-trips B's update tag, then
 * checks that breaking an end or losing the strand reverts both ends to plain connectors.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.A;
import static com.norvavel.aerocables.TestHost.B;
import static org.junit.jupiter.api.Assertions.*;

import com.norvavel.aerocables.common.CommonRegistration;
import com.norvavel.aerocables.compat.rs.RSCableConnectorBlockEntity;
import com.refinedmods.refinedstorage.api.network.impl.node.SimpleNetworkNode;
import com.refinedmods.refinedstorage.common.api.RefinedStorageApi;
import com.refinedmods.refinedstorage.common.api.support.network.InWorldNetworkNodeContainer;
import com.refinedmods.refinedstorage.common.support.network.AbstractBaseNetworkNodeContainerBlockEntity;
import com.refinedmods.refinedstorage.neoforge.api.RefinedStorageNeoForgeApi;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.Test;

class RSCableTest {
	static final BlockEntityType<Device> DEVICE = new BlockEntityType<>(Device::new);
	static {
		// Registers the container-provider capability for DEVICE; without it no container would be
		// found at a device position, so nothing could join the devices.
		new RegisterCapabilitiesEvent().registerBlockEntity(RefinedStorageNeoForgeApi.INSTANCE.getNetworkNodeContainerProviderCapability(), DEVICE, (be, s) -> be.getContainerProvider());
	}
	static class Device extends AbstractBaseNetworkNodeContainerBlockEntity<SimpleNetworkNode> {
		Device(BlockPos p, BlockState s) { super(DEVICE, p, s, new SimpleNetworkNode(0)); }
		protected InWorldNetworkNodeContainer createMainContainer(SimpleNetworkNode n) { return RefinedStorageApi.INSTANCE.createNetworkNodeContainer(this, n).build(); }
	}
	static class DeviceBlock extends Block implements EntityBlock {
		DeviceBlock() { super(Properties.of()); }
		public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new Device(p, s); }
		/**
		 * The ticker ignores the type and calls doWork each tick, which is how level.tick() gets
		 * the devices to link to their neighbours.
		 */
		public BlockEntityTicker getTicker(Level l, BlockState s, BlockEntityType t) { return (a, b, c, be) -> ((Device) be).doWork(); }
	}
	static Set<?> net(Level l, BlockPos p) {
		// A Device exposes only its main container, so the first element is that container, and
		// the result is every container reachable from it.
		return ((Device) l.getBlockEntity(p)).getContainerProvider().getContainers().iterator().next().getNetwork();
	}
	static RSCableConnectorBlockEntity end(Level l, BlockPos p) { return (RSCableConnectorBlockEntity) l.getBlockEntity(p); }

	@Test
	void devicesBehindBothEndsShareOneNetwork() {
		var level = TestHost.linked(AeroCables.RS_CABLE);
		BlockPos da = A.below(), db = B.below(), side = A.offset(1, 0, 0);
		for (BlockPos p : new BlockPos[] { da, db, side }) level.setBlock(p, new DeviceBlock().defaultBlockState(), 3);
		level.tick();
		// Four members: the devices under A and B plus the two connector ends, so the cable
		// carries one network from end to end.
		assertEquals(4, net(level, da).size());
		assertEquals(net(level, da), net(level, db));
		// The device east of A touches A yet stays alone, so A does not connect on that side.
		assertEquals(1, net(level, side).size());
		for (BlockPos p : new BlockPos[] { A, B }) assertEquals(TestHost.PLAYER.getGameProfile().getId(), end(level, p).getPlacedBy());
		assertEquals("RS Network Connector", end(level, A).getName().getString());
		level.setBlock(A, Blocks.AIR.defaultBlockState(), 3);
		// Size 1 means db is cut off from B as well, so breaking A also takes B out of the
		// network.
		assertEquals(1, net(level, db).size());
	}

	@Test
	void rsLinkSyncsBreaksAndReverts() {
		var level = TestHost.linked(AeroCables.RS_CABLE);
		Block plain = CommonRegistration.CONNECTOR.get();
		var copy = (RSCableConnectorBlockEntity) AeroCables.RS_CABLE.blockEntityType().create(B, level.getBlockState(B));
		copy.setLevel(level);
		// Loads B's update tag into a new block entity, as a receiving client would, to check that
		// validity and the cable flag survive the round trip.
		copy.loadWithComponents(end(level, B).getUpdateTag(null), null);
		assertTrue(copy.isValid() && copy.getUpdateTag(null).getBoolean("cable"));
		level.setBlock(B, Blocks.AIR.defaultBlockState(), 3);
		assertSame(AeroCables.RS_CABLE.item(), level.drops.get(0).getItem());
		// Breaking B drops the cable item and reverts A to the plain connector.
		assertSame(plain, level.getBlockState(A).getBlock());
		level = TestHost.linked(AeroCables.RS_CABLE);
		// On a fresh level, removing the strand and then ticking reverts both ends, with a single
		// item dropped.
		TestHost.holder(level, TestHost.HOLDER_A).getBehavior().removeStrand();
		level.tick();
		for (BlockPos p : new BlockPos[] { A, B }) assertSame(plain, level.getBlockState(p).getBlock());
		assertEquals(1, level.drops.size());
	}
}
