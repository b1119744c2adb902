// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> extends RegistryEntry<Block, T> implements ItemLike {
	public BlockEntry(ResourceLocation id) { super(id); }
	public boolean has(BlockState state) { return state.is(get()); }
	@Override
	public Item asItem() { return get().asItem(); }
}
