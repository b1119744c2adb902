// Stand-in for Minecraft's ItemTags: the item tags the mod names.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> TERRACOTTA = TagKey.of("minecraft", "terracotta");
}
