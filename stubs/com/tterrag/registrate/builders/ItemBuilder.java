// Stand-in for Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class ItemBuilder<T extends Item, P> extends AbstractBuilder<Item, T, P, ItemBuilder<T, P>> {
	private final NonNullFunction<Item.Properties, T> factory;
	/**
	 * No default model or lang name is set here; Registrate's item builder starts with both.
	 */
	public ItemBuilder(CreateRegistrate owner, P parent, String name, NonNullFunction<Item.Properties, T> factory) {
		super(owner, parent, name, new ItemEntry<>(owner.id(name)), BuiltInRegistries.ITEM, 1);
		this.factory = factory;
		owner.addToTab(entry);
	}
	@Override
	protected T createEntry() { return factory.apply(new Item.Properties()); }
	public ItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> cons) { return setData(ProviderType.ITEM_MODEL, cons); }
	@Override
	public ItemEntry<T> register() { return (ItemEntry<T>) super.register(); }
}
