// Stand-in for CC: Tweaked's ModRegistry.
package dan200.computercraft.shared;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ModRegistry {
	public static final class Items {
		/**
		 * A plain Item, unlike CC: Tweaked's cable block item.
		 */
		private static final Item CABLE_ITEM = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("computercraft", "cable"), new Item(new Item.Properties()));
		public static final Supplier<Item> CABLE = () -> CABLE_ITEM;
	}
}
