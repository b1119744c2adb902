// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class Tags {
	public static final class Items {
		public static final TagKey<Item> RODS_WOODEN = TagKey.of("c", "rods/wooden");
		public static final TagKey<Item> DUSTS_REDSTONE = TagKey.of("c", "dusts/redstone");
	}
}
