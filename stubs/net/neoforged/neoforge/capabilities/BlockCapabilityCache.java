// Stand-in for NeoForge's BlockCapabilityCache: a capability looked up at one position.
package net.neoforged.neoforge.capabilities;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class BlockCapabilityCache<T, C> {
	private final BlockCapability<T, C> capability;
	private final ServerLevel level;
	private final BlockPos pos;
	private final C context;
	private BlockCapabilityCache(BlockCapability<T, C> capability, ServerLevel level, BlockPos pos, C context) {
		this.capability = capability;
		this.level = level;
		this.pos = pos;
		this.context = context;
	}
	public static <T, C> BlockCapabilityCache<T, C> create(BlockCapability<T, C> capability, ServerLevel level, BlockPos pos, C context) {
		return create(capability, level, pos, context, () -> true, () -> {});
	}
	public static <T, C> BlockCapabilityCache<T, C> create(BlockCapability<T, C> capability, ServerLevel level, BlockPos pos, C context, BooleanSupplier isValid, Runnable invalidationListener) {
		level.watch(pos, () -> {
			if (!isValid.getAsBoolean()) return false;
			invalidationListener.run();
			return true;
		});
		return new BlockCapabilityCache<>(capability, level, pos, context);
	}
	/**
	 * Looks the capability up on every call, while NeoForge caches it until the position is
	 * invalidated.
	 */
	public T getCapability() { return capability.getCapability(level, pos, context); }
}
