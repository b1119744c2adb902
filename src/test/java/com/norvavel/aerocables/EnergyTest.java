/*
 * Tests the FE cable's configurable transfer rate and energy flowing through a linked pair into a
 * receiver. Sink is a block whose entities all expose one shared EnergyStorage. serverFile writes
 * or deletes the server config file and reloads it. The first test checks that the rate only takes
 * effect at world start. It then checks that the rate sets an end's capacity, its per-call limit
 * and the item tooltip.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.A;
import static com.norvavel.aerocables.TestHost.B;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class EnergyTest {
	// A receiver that takes at most 30 FE a call.
	static class Sink extends Block implements EntityBlock {
		/**
		 * Holds 2000 FE and moves at most 30 per call, in either direction.
		 */
		final EnergyStorage storage = new EnergyStorage(2000, 30);
		/**
		 * The factory calls back into getType, so each entity it creates carries this Sink's type.
		 */
		final BlockEntityType<BlockEntity> type = new BlockEntityType<>((pos, state) -> new BlockEntity(getType(), pos, state) {});
		Sink() {
			super(BlockBehaviour.Properties.of());
			// Every side of every entity of this type returns the same storage, which the test
			// reads directly.
			new RegisterCapabilitiesEvent().registerBlockEntity(Capabilities.EnergyStorage.BLOCK, type, (be, side) -> storage);
		}
		BlockEntityType<BlockEntity> getType() { return type; }
		@Override
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return type.create(pos, state); }
	}

	static IEnergyStorage storage(ServerLevel level, BlockPos pos, Direction side) {
		return Capabilities.EnergyStorage.BLOCK.getCapability(level, pos, side);
	}

	static void serverFile(String text) throws Exception {
		// A null text deletes the file so the default values return.
		if (text == null) Files.delete(StandInLoader.configFile(ModConfig.Type.SERVER));
		else Files.writeString(StandInLoader.configFile(ModConfig.Type.SERVER), text);
		StandInLoader.reload(ModConfig.Type.SERVER);
	}

	@Test
	void serverConfigSetsTheTransferRate() throws Exception {
		try {
			// The file asks for 100, but a plain reload still leaves the value at 1024; the value
			// is read again at the next world start.
			serverFile("feCableTransfer = 100\n");
			// A worldRestart value: a reload keeps the rate, the next world start reads the file.
			assertEquals(1024, Config.get().feCableTransfer);
			StandInLoader.startWorld();
			ServerLevel level = TestHost.linked(AeroCables.FE_CABLE);
			// At 100 FE/t an end holds 200 FE and takes at most 100 per call: 500 offered gives
			// 100 accepted.
			assertEquals(200, storage(level, A, Direction.DOWN).getMaxEnergyStored());
			assertEquals(100, storage(level, A, Direction.DOWN).receiveEnergy(500, false));
			List<Component> tooltip = new ArrayList<>();
			AeroCables.FE_CABLE.item().appendHoverText(new ItemStack(AeroCables.FE_CABLE.item()), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
			assertEquals("Transfer Rate: 100 FE/t", tooltip.get(0).getString());
			// After a world start with 0 in the file, the rate reads 1024.
			serverFile("feCableTransfer = 0\n");
			StandInLoader.startWorld();
			assertEquals(1024, Config.get().feCableTransfer);
		} finally {
			// Deleting the file and starting a world again restores the defaults for the other
			// tests.
			serverFile(null);
			StandInLoader.startWorld();
		}
		assertTrue(Files.readString(StandInLoader.configFile(ModConfig.Type.COMMON)).contains("IMPORTANT NOTICE"));
	}

	@Test
	void energyFlowsAlongTheCableIntoAReceiver() {
		ServerLevel level = TestHost.linked(AeroCables.FE_CABLE);
		Sink sink = new Sink();
		level.setBlock(B.below(), sink.defaultBlockState(), 3);
		// The end exposes no energy on its front, on a side or for a null side; only DOWN, its
		// back face, is used below.
		for (Direction side : new Direction[] { Direction.UP, Direction.NORTH, null }) assertNull(storage(level, A, side));
		// 1024 FE goes into end A; two ticks later the sink holds its 30 FE per-call limit and the
		// two ends together hold the other 994.
		storage(level, A, Direction.DOWN).receiveEnergy(1024, false);
		level.tick();
		level.tick();
		assertEquals(30, sink.storage.getEnergyStored());
		assertEquals(994, storage(level, A, Direction.DOWN).getEnergyStored() + storage(level, B, Direction.DOWN).getEnergyStored());
		// After 40 more ticks, at least 1023 of the 1024 FE has reached the sink.
		for (int i = 0; i < 40; i++) level.tick();
		// Integer halving can leave the last FE bouncing between the ends.
		assertTrue(sink.storage.getEnergyStored() >= 1023);
	}
}
