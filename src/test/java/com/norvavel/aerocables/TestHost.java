package com.norvavel.aerocables;

import com.mojang.authlib.GameProfile;
import com.norvavel.aerocables.common.CommonRegistration;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;
import dev.simulated_team.simulated.index.SimBlocks;

import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.extension.Extension;

/**
 * Test host: loads the mod once on the client dist with all cable mods, and lays out two rope
 * holders joined by a strand with a plain connector beside each. Registered as a JUnit extension, so
 * the mod loads before any test class touches it.
 */
public final class TestHost implements Extension {
	static final Player PLAYER = new Player(new GameProfile(new UUID(0, 1), "Tester"));
	static final BlockPos HOLDER_A = new BlockPos(0, 64, 0), A = new BlockPos(1, 64, 0);
	static final BlockPos HOLDER_B = new BlockPos(20, 64, 0), B = new BlockPos(19, 64, 0);

	static {
		StandInLoader.load(Dist.CLIENT, Path.of("target/run"), Set.copyOf(StandInLoader.CABLE_MODS));
	}

	// A winch at HOLDER_A, a rope connector at HOLDER_B, the strand between them when asked, and plain connectors facing up at A and B.
	static ServerLevel layout(boolean strand) {
		ServerLevel level = new ServerLevel(Level.OVERWORLD);
		level.setBlock(HOLDER_A, SimBlocks.ROPE_WINCH.defaultBlockState(), 3);
		level.setBlock(HOLDER_B, SimBlocks.ROPE_CONNECTOR.defaultBlockState(), 3);
		if (strand) holder(level, HOLDER_A).getBehavior().hangStrandTo(holder(level, HOLDER_B).getBehavior(), 5);
		for (BlockPos pos : new BlockPos[] { A, B }) level.setBlock(pos, CommonRegistration.CONNECTOR.get().defaultBlockState().setValue(DirectionalBlock.FACING, Direction.UP), 3);
		return level;
	}

	static RopeStrandHolderBlockEntity holder(Level level, BlockPos pos) {
		return (RopeStrandHolderBlockEntity) level.getBlockEntity(pos);
	}

	static InteractionResult use(Level level, ItemStack stack, BlockPos pos) {
		PLAYER.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack.getItem().useOn(new UseOnContext(level, PLAYER, InteractionHand.MAIN_HAND, stack, new BlockHitResult(pos.getCenter(), pos)));
	}

	static BlockPos other(CompoundTag tag) {
		return NbtUtils.readBlockPos(tag, "other").orElse(null);
	}

	// Links A and B with one spool of the cable: a first use on A, then on B.
	static ServerLevel linked(AeroCables.Cable cable) {
		ServerLevel level = layout(true);
		ItemStack spool = new ItemStack(cable.item(), 2);
		use(level, spool, A);
		use(level, spool, B);
		return level;
	}
}
