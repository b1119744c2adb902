// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;

public class CreativeModeTab {
	private final Supplier<ItemStack> icon;
	private final Supplier<List<ItemStack>> displayItems;
	private CreativeModeTab(Supplier<ItemStack> icon, Supplier<List<ItemStack>> displayItems) { this.icon = icon; this.displayItems = displayItems; }
	public ItemStack getIconItem() { return icon.get(); }
	public List<ItemStack> getDisplayItems() { return displayItems.get(); }
	public static Builder builder() { return new Builder(); }
	public static class Builder {
		/**
		 * Left unset, this stays null and getIconItem throws, while Minecraft defaults the icon to
		 * an empty stack.
		 */
		private Supplier<ItemStack> icon;
		private Supplier<List<ItemStack>> displayItems = List::of;
		public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder displayItems(Supplier<List<ItemStack>> displayItems) { this.displayItems = displayItems; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(icon, displayItems); }
	}
}
