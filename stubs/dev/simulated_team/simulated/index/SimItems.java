// Stand-in for Simulated's SimItems.
package dev.simulated_team.simulated.index;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class SimItems {
	public static final Item ROPE_COUPLING = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("simulated", "rope_coupling"), new Item(new Item.Properties()));
}
