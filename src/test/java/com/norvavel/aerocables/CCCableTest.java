/*
 * Tests the ComputerCraft cable with Host blocks below each end. Each Host is a wired element
 * whose net set tracks the network changes it is told of. network() builds a linked pair with a
 * host behind each end and ticks once. The tests then check which nodes each host hears of after
 * an end is broken, a host is removed and replaced, or a chunk is unloaded. They also check which
 * faces of an end offer its wired element.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dan200.computercraft.api.ComputerCraftAPI;
import dan200.computercraft.api.network.wired.*;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.Test;

class CCCableTest {
	static final BlockPos UA = A.below(), UB = B.below();
	static final BlockEntityType<Host> TYPE = new BlockEntityType<>(Host::new);
	static final BlockState HOST = new HostBlock().defaultBlockState(), AIR = Blocks.AIR.defaultBlockState();
	static { new RegisterCapabilitiesEvent().registerBlockEntity(WiredElementCapability.get(), TYPE, (h, s) -> h); }
	// The host's CC block; net: the network it hears of.
	static class Host extends BlockEntity implements WiredElement {
		final WiredNode node = ComputerCraftAPI.createWiredNodeForElement(this);
		final Set<WiredNode> net = new HashSet<>();
		Host(BlockPos p, BlockState s) { super(TYPE, p, s); }
		public WiredNode getNode() { return node; }
		public Vec3 getPosition() { return worldPosition.getCenter(); }
		public String getSenderID() { return "host"; }
		/**
		 * Adds each added node and drops each removed one, so net mirrors the network as this host
		 * is told of it.
		 */
		public void networkChanged(WiredNetworkChange c) { net.addAll(c.added()); net.removeAll(c.removed()); }
	}
	static class HostBlock extends Block implements EntityBlock {
		HostBlock() { super(BlockBehaviour.Properties.of()); }
		public BlockEntity newBlockEntity(BlockPos p, BlockState s) { return new Host(p, s); }
	}
	static ServerLevel network() {
		ServerLevel level = TestHost.linked(AeroCables.CC_CABLE);
		level.setBlock(UA, HOST, 3);
		level.setBlock(UB, HOST, 3);
		level.tick();
		return level;
	}

	@Test
	void joinsBothEndsAndTheirElements() {
		ServerLevel level = network();
		Host a = (Host) level.getBlockEntity(UA), b = (Host) level.getBlockEntity(UB);
		// Host a hears of three nodes, b's among them, and b hears of a; breaking end B empties
		// both sets.
		assertTrue(a.net.size() == 3 && a.net.contains(b.node) && b.net.contains(a.node));
		level.setBlock(B, AIR, 3);
		assertTrue(a.net.isEmpty() && b.net.isEmpty());
	}

	@Test
	void relinksUnloadsAndOffersTheBackFace() {
		ServerLevel level = network();
		Host b = (Host) level.getBlockEntity(UB);
		// Removing host A leaves b hearing of two nodes; a new host and a tick bring it back to
		// three, the new host's node among them.
		level.setBlock(UA, AIR, 3);
		assertTrue(b.net.size() == 2);
		level.setBlock(UA, HOST, 3);
		level.tick();
		Host a = (Host) level.getBlockEntity(UA);
		assertTrue(b.net.size() == 3 && b.net.contains(a.node));
		var cap = WiredElementCapability.get();
		// The end offers its wired element on its back face (DOWN) and for a null side, but not on
		// its front (UP).
		assertTrue(cap.getCapability(level, A, Direction.DOWN) != null && cap.getCapability(level, A, null) != null && cap.getCapability(level, A, Direction.UP) == null);
		level.unloadChunk(A);
		// Unloading A's chunk empties a's set and leaves b hearing of a single node.
		assertTrue(a.net.isEmpty() && b.net.size() == 1);
	}
}
