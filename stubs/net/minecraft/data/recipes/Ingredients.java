// Stand-in for Minecraft's Ingredient JSON: an item or a tag as a recipe ingredient.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

final class Ingredients {
	static JsonObject of(ItemLike item) {
		JsonObject json = new JsonObject();
		json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		return json;
	}
	static JsonObject of(TagKey<Item> tag) {
		JsonObject json = new JsonObject();
		json.addProperty("tag", tag.location().toString());
		return json;
	}
}
