// Stand-in for Refined Storage's Tags.
package com.refinedmods.refinedstorage.common.content;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class Tags {
	public static final TagKey<Item> CABLES = TagKey.of("refinedstorage", "cables");
}
