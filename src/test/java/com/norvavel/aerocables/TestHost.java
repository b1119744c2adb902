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

/**
 * Test host: loads the mod once on the client dist with all cable mods, and lays out two rope
 * holders joined by a strand with a plain connector beside each.
 */
final class TestHost {
	static final Player PLAYER = new Player(new GameProfile(UUID.fromString("00000000-0000-0000-0000-00000000abcd"), "Tester"));
	static final BlockPos HOLDER_A = new BlockPos(0, 64, 0), A = new BlockPos(1, 64, 0);
	static final BlockPos HOLDER_B = new BlockPos(10, 64, 0), B = new BlockPos(9, 64, 0);

	static {
		StandInLoader.load(Dist.CLIENT, Path.of("target/run"), Set.copyOf(StandInLoader.CABLE_MODS));
	}

	static void load() {
	}

	/**
	 * A server level with a winch at HOLDER_A owning a strand to a rope connector at HOLDER_B, and
	 * a plain connector facing up at A and B; a strand only when strand is true.
	 */
	static ServerLevel layout(boolean strand) {
		ServerLevel level = new ServerLevel(Level.OVERWORLD);
		level.setBlock(HOLDER_A, SimBlocks.ROPE_WINCH.defaultBlockState(), 3);
		level.setBlock(HOLDER_B, SimBlocks.ROPE_CONNECTOR.defaultBlockState(), 3);
		if (strand) holder(level, HOLDER_A).getBehavior().hangStrandTo(holder(level, HOLDER_B).getBehavior(), 5);
		level.setBlock(A, CommonRegistration.CONNECTOR.get().defaultBlockState().setValue(DirectionalBlock.FACING, Direction.UP), 3);
		level.setBlock(B, CommonRegistration.CONNECTOR.get().defaultBlockState().setValue(DirectionalBlock.FACING, Direction.UP), 3);
		return level;
	}

	static RopeStrandHolderBlockEntity holder(Level level, BlockPos pos) {
		return (RopeStrandHolderBlockEntity) level.getBlockEntity(pos);
	}

	static InteractionResult use(Level level, ItemStack stack, BlockPos pos) {
		PLAYER.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack.getItem().useOn(new UseOnContext(level, PLAYER, InteractionHand.MAIN_HAND, stack, new BlockHitResult(pos.getCenter(), Direction.UP, pos)));
	}

	/**
	 * Links A and B with one spool of the cable: a first use on A, then on B.
	 */
	static ServerLevel linked(AeroCables.Cable cable) {
		ServerLevel level = layout(true);
		ItemStack spool = new ItemStack(cable.item(), 2);
		use(level, spool, A);
		use(level, spool, B);
		return level;
	}
}
