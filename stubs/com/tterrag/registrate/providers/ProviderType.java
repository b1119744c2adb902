// Stand-in for Registrate's ProviderType: the kinds of data a data callback fills.
package com.tterrag.registrate.providers;

import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;

public final class ProviderType<T> {
	public static final ProviderType<RegistrateBlockstateProvider> BLOCKSTATE = new ProviderType<>("blockstate");
	public static final ProviderType<RegistrateItemModelProvider> ITEM_MODEL = new ProviderType<>("item_model");
	public static final ProviderType<RegistrateRecipeProvider> RECIPE = new ProviderType<>("recipe");
	public static final ProviderType<RegistrateBlockLootTables> LOOT = new ProviderType<>("loot");
	private final String name;
	private ProviderType(String name) { this.name = name; }
	@Override
	public String toString() { return name; }
}
