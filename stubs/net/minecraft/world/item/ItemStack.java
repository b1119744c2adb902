// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	/**
	 * Holds a fresh Item rather than air, as Minecraft's empty stack would.
	 */
	public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	/**
	 * Always shrinks the count, while Minecraft leaves it alone for creative-mode players.
	 */
	public void consume(int amount, Player player) { count -= amount; }
	@SuppressWarnings("unchecked")
	public <T> T get(Supplier<? extends DataComponentType<T>> type) { return (T) components.get(type.get()); }
	@SuppressWarnings("unchecked")
	public <T> T set(Supplier<? extends DataComponentType<T>> type, T value) {
		return (T) (value == null ? components.remove(type.get()) : components.put(type.get(), value));
	}
	public boolean has(Supplier<? extends DataComponentType<?>> type) { return components.containsKey(type.get()); }
}
