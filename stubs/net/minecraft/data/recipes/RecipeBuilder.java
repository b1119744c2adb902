// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
	protected final JsonObject json = new JsonObject();
	private final ResourceLocation id;
	private final JsonObject criteria = new JsonObject();
	protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
		id = BuiltInRegistries.ITEM.getKey(result.asItem());
		json.addProperty("type", "minecraft:crafting_" + type);
		json.addProperty("category", category.name().toLowerCase());
		JsonObject out = object("id", id);
		out.addProperty("count", count);
		json.add("result", out);
		json.add("criteria", criteria);
	}
	static JsonObject object(String key, Object id) { JsonObject json = new JsonObject(); json.addProperty(key, id.toString()); return json; }
	static JsonObject ingredient(Object item) {
		return item instanceof TagKey<?> tag ? object("tag", tag.location()) : object("item", BuiltInRegistries.ITEM.getKey(((ItemLike) item).asItem()));
	}
	public RecipeBuilder unlockedBy(String name, JsonObject criterion) { criteria.add(name, criterion); return this; }
	/**
	 * Saves even with no criteria, while Minecraft's builders throw when no unlock criterion was
	 * given.
	 */
	public void save(RegistrateRecipeProvider output) { output.accept(id, json); }
}
