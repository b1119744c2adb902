// Stand-in for Registrate's ProviderType.
package com.tterrag.registrate.providers;

import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;

/**
 * Identity-only keys here; Registrate's types also build their providers.
 */
public final class ProviderType<T> {
	public static final ProviderType<RegistrateBlockstateProvider> BLOCKSTATE = new ProviderType<>();
	public static final ProviderType<RegistrateItemModelProvider> ITEM_MODEL = new ProviderType<>();
	public static final ProviderType<RegistrateRecipeProvider> RECIPE = new ProviderType<>();
	public static final ProviderType<RegistrateBlockLootTables> LOOT = new ProviderType<>();
}
