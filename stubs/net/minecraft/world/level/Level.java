// Stand-in for Minecraft's Level: blocks and block entities in maps.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final List<ItemStack> drops = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Set<List<Integer>> unloadedChunks = new HashSet<>();
	private final Map<BlockPos, List<BooleanSupplier>> watchers = new HashMap<>();
	protected Level(boolean isClientSide, ResourceKey<Level> dimension) { this.isClientSide = isClientSide; this.dimension = dimension; }
	public ResourceKey<Level> dimension() { return dimension; }
	private static List<Integer> chunk(BlockPos pos) { return List.of(pos.getX() >> 4, pos.getZ() >> 4); }
	public boolean isLoaded(BlockPos pos) { return !unloadedChunks.contains(chunk(pos)); }
	/**
	 * Unloaded positions read as air here, while a Minecraft server would load the chunk.
	 */
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(isLoaded(pos) ? pos : null, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return isLoaded(pos) ? blockEntities.get(pos) : null; }
	/**
	 * Ignores flags and never calls onPlace, while Minecraft sends neighbour updates and client
	 * sync by flag and runs the new state's onPlace.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state)) return false;
		states.put(pos, state);
		old.onRemove(this, pos, state, false);
		BlockEntity be = blockEntities.get(pos);
		if (be != null) be.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock entityBlock) add(entityBlock.newBlockEntity(pos, state));
		tellWatchers(pos);
		return true;
	}
	private void add(BlockEntity be) {
		be.setLevel(this);
		blockEntities.put(be.getBlockPos(), be);
		be.clearRemoved();
		be.onLoad();
	}
	public void removeBlockEntity(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null) be.setRemoved();
	}
	/**
	 * Empty here, while Minecraft marks the chunk as needing a save.
	 */
	public void blockEntityChanged(BlockPos pos) {}
	public void watch(BlockPos pos, BooleanSupplier listener) { watchers.computeIfAbsent(pos, p -> new ArrayList<>()).add(listener); }
	private void tellWatchers(BlockPos pos) { List<BooleanSupplier> list = watchers.getOrDefault(pos, new ArrayList<>()); list.removeIf(l -> !l.getAsBoolean()); }
	public void unloadChunk(BlockPos pos) {
		if (!unloadedChunks.add(chunk(pos))) return;
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) { if (chunk(be.getBlockPos()).equals(chunk(pos))) be.onChunkUnloaded(); }
		new ArrayList<>(watchers.keySet()).stream().filter(p -> chunk(p).equals(chunk(pos))).forEach(this::tellWatchers);
	}
	// The host reloads a chunk: each of its block entities comes back as a new one from its saved data.
	public void loadChunk(BlockPos pos) {
		unloadedChunks.remove(chunk(pos));
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) if (chunk(be.getBlockPos()).equals(chunk(pos))) {
			BlockEntity fresh = be.getType().create(be.getBlockPos(), be.getBlockState());
			fresh.loadWithComponents(be.saveWithoutMetadata(null), null);
			add(fresh);
		}
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.isRemoved() || !isLoaded(be.getBlockPos())) continue;
			// Looks up the ticker on every tick, while Minecraft fetches it when the block entity
			// is added or changes state.
			BlockEntityTicker ticker = ((EntityBlock) be.getBlockState().getBlock()).getTicker(this, be.getBlockState(), be.getType());
			if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
		}
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
