// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
	private final NonNullFunction<BlockBehaviour.Properties, T> factory;
	private BlockBehaviour.Properties properties = BlockBehaviour.Properties.of();
	/**
	 * Only the default loot is set up; Registrate's block builder also starts with a simple
	 * blockstate and a lang name made from the id, which a block here gets only through
	 * blockstate(...) and lang(...).
	 */
	public BlockBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
		super(owner, parent, name, new BlockEntry<>(owner.id(name)), BuiltInRegistries.BLOCK, 0);
		this.factory = factory;
		// Registrate's default: the block drops itself; a loot(...) call writes its own table over it.
		loot((prov, block) -> prov.dropOther(block, block));
	}
	@Override
	protected T createEntry() { return factory.apply(properties); }
	public BlockBuilder<T, P> initialProperties(Supplier<BlockBehaviour.Properties> props) { properties = props.get(); return this; }
	public BlockBuilder<T, P> properties(UnaryOperator<BlockBehaviour.Properties> func) { properties = func.apply(properties); return this; }
	// Render layers matter only to a renderer of block models; there is none here.
	public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) { return this; }
	public BlockBuilder<T, P> blockstate(NonNullBiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> cons) { return setData(ProviderType.BLOCKSTATE, cons); }
	@SafeVarargs
	public final BlockBuilder<T, P> tag(TagKey<Block>... tags) {
		for (TagKey<Block> tag : tags) owner.addBlockTag(tag, entry);
		return this;
	}
	public BlockBuilder<T, P> loot(NonNullBiConsumer<RegistrateBlockLootTables, T> cons) { return setData(ProviderType.LOOT, (ctx, prov) -> cons.accept(prov, ctx.get())); }
	public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() { return new ItemBuilder<>(owner, this, id.getPath(), props -> new BlockItem(entry.get(), props)); }
	@Override
	public BlockEntry<T> register() { return (BlockEntry<T>) super.register(); }
}
