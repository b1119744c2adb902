// Stand-in for Create's AllItems.
package com.simibubi.create;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class AllItems {
	/**
	 * Plain Item; Create's is an ItemEntry.
	 */
	public static final Item COPPER_SHEET = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("create", "copper_sheet"), new Item(new Item.Properties()));
}
