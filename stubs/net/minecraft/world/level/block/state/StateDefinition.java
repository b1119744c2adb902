// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Unlike Minecraft, which rejects a duplicate or badly named property in the builder, this stub
 * takes any property unchecked, so a duplicate doubles the states.
 */
public class StateDefinition<O, S> {
	private final List<Property<?>> properties;
	private final List<BlockState> states = new ArrayList<>();
	private StateDefinition(Block block, List<Property<?>> properties) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> p : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo); m.put(p, v); next.add(m); }
			}
			combos = next;
		}
		combos.forEach(m -> states.add(new BlockState(block, m)));
	}
	public List<Property<?>> getProperties() { return properties; }
	public List<BlockState> getPossibleStates() { return states; }
	public BlockState any() { return states.get(0); }
	public static class Builder<O, S> {
		private final Block block;
		private final List<Property<?>> properties = new ArrayList<>();
		public Builder(Block block) { this.block = block; }
		public Builder<O, S> add(Property<?>... props) { properties.addAll(List.of(props)); return this; }
		public StateDefinition<O, S> create() { return new StateDefinition<>(block, properties); }
	}
}
