// Stand-in for Registrate's ItemEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemEntry<T extends Item> extends RegistryEntry<Item, T> implements ItemLike {
	public ItemEntry(ResourceLocation id) { super(id); }
	public ItemStack asStack() { return new ItemStack(get()); }
	@Override
	public Item asItem() { return get(); }
}
