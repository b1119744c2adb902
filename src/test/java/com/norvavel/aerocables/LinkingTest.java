/*
 * Tests how a cable spool links two plain connectors and how a linked pair comes apart.
 * TestHost.layout builds the two connectors with or without a strand between their holders, and
 * TestHost.linked starts from an already linked FE pair. TestHost.use clicks a block with the
 * spool. The tests cover the selection stored on the spool, failed and cleared links, and
 * reverting when the strand, a holder or an end goes away. They also cover the link's save, load
 * and sync.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.A;
import static com.norvavel.aerocables.TestHost.B;
import static org.junit.jupiter.api.Assertions.*;

import com.norvavel.aerocables.common.CableConnectorBlockEntity;
import com.norvavel.aerocables.common.CommonRegistration;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.Test;

class LinkingTest {
	static final Block FE = AeroCables.FE_CABLE.block(), PLAIN = CommonRegistration.CONNECTOR.get();

	static Block block(Level level, BlockPos pos) {
		return level.getBlockState(pos).getBlock();
	}

	static CableConnectorBlockEntity end(Level level, BlockPos pos) {
		return (CableConnectorBlockEntity) level.getBlockEntity(pos);
	}

	@Test
	void spoolLinksTwoConnectorsJoinedByAStrand() {
		ServerLevel level = TestHost.layout(true);
		ItemStack spool = new ItemStack(AeroCables.FE_CABLE.item(), 2);
		// The first click stores A on the spool and consumes the click; the click on B turns both
		// into FE ends that point at each other. It keeps B's facing, uses up one spool and clears
		// the selection.
		assertEquals(InteractionResult.CONSUME, TestHost.use(level, spool, A));
		assertEquals(A, spool.get(CommonRegistration.CONNECTOR_SELECTED));
		TestHost.use(level, spool, B);
		assertSame(FE, block(level, A));
		assertEquals(Direction.UP, level.getBlockState(B).getValue(DirectionalBlock.FACING));
		assertSame(end(level, B), end(level, A).getOther());
		assertSame(end(level, A), end(level, B).getOther());
		assertEquals(1, spool.getCount());
		assertNull(spool.get(CommonRegistration.CONNECTOR_SELECTED));
	}

	@Test
	void failedLinksChangeNothingAndKeepTheSelection() {
		// Without a strand the link fails and B stays plain.
		ServerLevel level = TestHost.layout(false);
		ItemStack spool = new ItemStack(AeroCables.FE_CABLE.item(), 2);
		TestHost.use(level, spool, A);
		TestHost.use(level, spool, B);
		assertSame(PLAIN, block(level, B));
		level = TestHost.layout(true);
		// With A removed the link also fails, and the spool keeps both items.
		level.setBlock(A, Blocks.AIR.defaultBlockState(), 3);
		TestHost.use(level, spool, B);
		assertSame(PLAIN, block(level, B));
		assertEquals(2, spool.getCount());
		// Clicking a rope holder passes and keeps the selection; clicking it while sneaking clears
		// the selection.
		assertEquals(InteractionResult.PASS, TestHost.use(level, spool, TestHost.HOLDER_A));
		assertEquals(A, spool.get(CommonRegistration.CONNECTOR_SELECTED));
		TestHost.PLAYER.setShiftKeyDown(true);
		TestHost.use(level, spool, TestHost.HOLDER_A);
		TestHost.PLAYER.setShiftKeyDown(false);
		assertNull(spool.get(CommonRegistration.CONNECTOR_SELECTED));
		// On a client level, clicking a plain connector reports SUCCESS and stores no selection.
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		client.setBlock(A, level.getBlockState(B), 3);
		assertEquals(InteractionResult.SUCCESS, TestHost.use(client, spool, A));
		assertNull(spool.get(CommonRegistration.CONNECTOR_SELECTED));
	}

	@Test
	void endsRevertOnceTheLinkNoLongerHolds() {
		ServerLevel level = TestHost.linked(AeroCables.FE_CABLE);
		// While the strand stands, the link holds across a tick.
		level.tick();
		assertSame(FE, block(level, B));
		// Removing the strand reverts both ends on the next tick to plain connectors that still
		// face up, and one item is dropped.
		TestHost.holder(level, TestHost.HOLDER_A).getBehavior().removeStrand();
		level.tick();
		assertSame(PLAIN, block(level, A));
		assertSame(PLAIN, block(level, B));
		assertEquals(Direction.UP, level.getBlockState(B).getValue(DirectionalBlock.FACING));
		assertEquals(1, level.drops.size());
		level = TestHost.linked(AeroCables.FE_CABLE);
		// Removing a holder also reverts the ends.
		level.setBlock(TestHost.HOLDER_B, Blocks.AIR.defaultBlockState(), 3);
		level.tick();
		assertSame(PLAIN, block(level, A));
		level = TestHost.linked(AeroCables.FE_CABLE);
		// An unloaded partner does not break the link: A stays an FE end.
		level.unloadChunk(B);
		level.tick();
		assertSame(FE, block(level, A));
		level = TestHost.linked(AeroCables.FE_CABLE);
		// When B reports it is moving, A's saved tag points at B's new position.
		end(level, B).connectorMoving(new BlockPos(19, 70, 0));
		assertEquals(new BlockPos(19, 70, 0), TestHost.other(end(level, A).saveWithoutMetadata(null)));
	}

	@Test
	void breakingAnEndDropsOneSpoolAndRevertsThePartner() {
		// Breaking either end drops exactly one FE spool and reverts the other end to a plain
		// connector.
		for (BlockPos broken : new BlockPos[] { A, B }) {
			ServerLevel level = TestHost.linked(AeroCables.FE_CABLE);
			level.setBlock(broken, Blocks.AIR.defaultBlockState(), 3);
			assertEquals(1, level.drops.size());
			assertSame(AeroCables.FE_CABLE.item(), level.drops.get(0).getItem());
			assertSame(PLAIN, block(level, broken == A ? B : A));
		}
	}

	@Test
	void linkSurvivesSaveLoadAndSync() {
		ServerLevel level = TestHost.linked(AeroCables.FE_CABLE);
		// A copy loaded from B's saved tag keeps the rope offset, finds A as its partner and reads
		// the "cable" flag as true.
		CompoundTag saved = end(level, B).saveWithoutMetadata(null);
		CableConnectorBlockEntity copy = (CableConnectorBlockEntity) AeroCables.FE_CABLE.blockEntityType().create(B, level.getBlockState(B));
		copy.setLevel(level);
		copy.loadWithComponents(saved, null);
		assertEquals(end(level, B).getRopeOffset(), copy.getRopeOffset());
		assertSame(end(level, A), copy.getOther());
		assertEquals(true, saved.getBoolean("cable"));
		// Applying A's update tag sets the copy's partner to A's partner, B, so the update tag
		// carries the partner position.
		copy.handleUpdateTag(end(level, A).getUpdateTag(null), null);
		assertEquals(B, TestHost.other(copy.saveWithoutMetadata(null)));
	}
}
