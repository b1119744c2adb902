// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

/**
 * Ingredients go straight into a JSON array here, whereas the game's builder keeps Ingredient
 * objects.
 */
public class ShapelessRecipeBuilder extends RecipeBuilder {
	private final JsonArray ingredients = new JsonArray();
	private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("shapeless", category, result, count); json.add("ingredients", ingredients); }
	public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
	public ShapelessRecipeBuilder requires(ItemLike item) { ingredients.add(ingredient(item)); return this; }
	public ShapelessRecipeBuilder requires(TagKey<Item> tag) { ingredients.add(ingredient(tag)); return this; }
}
