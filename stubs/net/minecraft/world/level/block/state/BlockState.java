// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public Block getBlock() { return block; }
	public boolean is(Block other) { return block == other; }
	public boolean is(Supplier<? extends Block> holder) { return block == holder.get(); }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + block);
		return (T) values.get(property);
	}
	/**
	 * Accepts any value, not only the property's allowed ones as Minecraft requires, and builds a
	 * new state each call where Minecraft returns a shared one.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException(property + " not in " + block);
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(property, value);
		return new BlockState(block, m);
	}
	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean isMoving) { block.onRemove(this, level, pos, newState, isMoving); }
	public boolean hasBlockEntity() { return block instanceof EntityBlock; }
	@Override
	public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
