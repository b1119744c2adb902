// Stand-in for Registrate's RegistrateBlockLootTables: each block's loot table as plain JSON.
package com.tterrag.registrate.providers.loot;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class RegistrateBlockLootTables {
	private final Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
	public void dropOther(Block block, ItemLike drop) {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:block");
		json.addProperty("drop", BuiltInRegistries.ITEM.getKey(drop.asItem()).toString());
		tables.put(BuiltInRegistries.BLOCK.getKey(block), json);
	}
	public Map<ResourceLocation, JsonObject> getTables() { return tables; }
}
