// Stand-in for AE2's ConventionTags.
package appeng.datagen.providers.tags;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ConventionTags {
	public static final TagKey<Item> GLASS_CABLE = TagKey.of("ae2", "glass_cable");
}
