// Stand-in for Create's CreateRegistrate: records entries, lang and data callbacks.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.builders.NoConfigBuilder;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public class CreateRegistrate {
	private final String modid;
	private final List<List<Runnable>> phases = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
	private final Map<String, String> lang = new LinkedHashMap<>();
	private final Map<ProviderType<?>, List<Consumer<?>>> dataGenerators = new LinkedHashMap<>();
	private final Map<TagKey<Block>, List<Supplier<? extends Block>>> blockTags = new LinkedHashMap<>();
	private List<Supplier<? extends Item>> tabItems;
	protected CreateRegistrate(String modid) { this.modid = modid; }
	public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
	public CreateRegistrate registerEventListeners(IEventBus bus) {
		bus.addListener(RegisterEvent.class, e -> {
			// Lang entries are put into the running game's Language at registration time, whereas
			// Registrate's addRawLang feeds the lang file written during data generation.
			lang.forEach(Language.getInstance()::put);
			phases.forEach(p -> p.forEach(Runnable::run));
		});
		return this;
	}
	public String getModid() { return modid; }
	public ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
	public void enqueue(int phase, Runnable work) { phases.get(phase).add(work); }
	public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, NonNullFunction<BlockBehaviour.Properties, T> factory) {
		return new BlockBuilder<>(this, this, name, factory);
	}
	public <T extends Item> ItemBuilder<T, CreateRegistrate> item(String name, NonNullFunction<Item.Properties, T> factory) {
		return new ItemBuilder<>(this, this, name, factory);
	}
	public <T extends BlockEntity> BlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
		return new BlockEntityBuilder<>(this, this, name, factory);
	}
	public NoConfigBuilder<CreativeModeTab, CreativeModeTab, CreateRegistrate> defaultCreativeTab(String name, Consumer<CreativeModeTab.Builder> config) {
		List<Supplier<? extends Item>> items = new ArrayList<>();
		tabItems = items;
		return new NoConfigBuilder<>(this, this, name, BuiltInRegistries.CREATIVE_MODE_TAB, 3, () -> {
			CreativeModeTab.Builder builder = CreativeModeTab.builder().displayItems(() -> items.stream().map(i -> new ItemStack(i.get())).toList());
			config.accept(builder);
			return builder.build();
		});
	}
	public void addToTab(RegistryEntry<Item, ? extends Item> item) { if (tabItems != null) tabItems.add(item); }
	public void addRawLang(String key, String value) { lang.put(key, value); }
	public Map<String, String> getLang() { return lang; }
	public void addBlockTag(TagKey<Block> tag, Supplier<? extends Block> block) { blockTags.computeIfAbsent(tag, t -> new ArrayList<>()).add(block); }
	public Map<TagKey<Block>, List<Supplier<? extends Block>>> getBlockTags() { return blockTags; }
	public <T> void addDataGenerator(ProviderType<T> type, Consumer<T> cons) { dataGenerators.computeIfAbsent(type, t -> new ArrayList<>()).add(cons); }
	@SuppressWarnings("unchecked")
	public <T> void runDataGenerators(ProviderType<T> type, T provider) { dataGenerators.getOrDefault(type, List.of()).forEach(c -> ((Consumer<T>) c).accept(provider)); }
}
