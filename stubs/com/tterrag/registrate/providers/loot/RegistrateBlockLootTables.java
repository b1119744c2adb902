// Stand-in for Registrate's RegistrateBlockLootTables.
package com.tterrag.registrate.providers.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class RegistrateBlockLootTables {
	private final Map<String, JsonObject> out;
	public RegistrateBlockLootTables(Map<String, JsonObject> out) { this.out = out; }
	/**
	 * Writes one plain item entry with no survives_explosion condition, which the vanilla
	 * single-item table adds.
	 */
	public void dropOther(Block block, ItemLike drop) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		out.put("data/" + id.getNamespace() + "/loot_table/blocks/" + id.getPath() + ".json", JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\""
				+ BuiltInRegistries.ITEM.getKey(drop.asItem()) + "\"}]}]}").getAsJsonObject());
	}
}
