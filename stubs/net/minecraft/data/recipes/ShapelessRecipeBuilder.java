// Stand-in for Minecraft's ShapelessRecipeBuilder: a shapeless recipe as plain JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
	private final Item result;
	private final JsonObject json = new JsonObject();
	private final JsonArray ingredients = new JsonArray();
	private final JsonObject criteria = new JsonObject();
	private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.result = result.asItem();
		json.addProperty("type", "minecraft:crafting_shapeless");
		json.addProperty("category", category.name().toLowerCase());
		json.add("ingredients", ingredients);
		JsonObject out = new JsonObject();
		out.addProperty("id", BuiltInRegistries.ITEM.getKey(this.result).toString());
		out.addProperty("count", count);
		json.add("result", out);
	}
	public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
		return new ShapelessRecipeBuilder(category, result, count);
	}
	public ShapelessRecipeBuilder requires(ItemLike item) {
		ingredients.add(Ingredients.of(item));
		return this;
	}
	public ShapelessRecipeBuilder requires(TagKey<Item> tag) {
		ingredients.add(Ingredients.of(tag));
		return this;
	}
	public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.add(name, criterion.json());
		return this;
	}
	public void save(RecipeOutput output) {
		json.add("criteria", criteria);
		output.accept(BuiltInRegistries.ITEM.getKey(result), json);
	}
}
