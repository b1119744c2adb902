/*
 * Runs the data generators into a temporary directory and checks samples of their output. The
 * samples cover blockstate variants, model parents, a language entry, recipes, and the loot table
 * and pickaxe tag entry of each connector. A second test checks the creative tab's icon and item
 * order.
 */
package com.norvavel.aerocables;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norvavel.aerocables.common.CommonRegistration;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.DataRun;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
	@TempDir Path dir;

	/**
	 * Reads a generated JSON file and walks the given object keys; a primitive comes back as its
	 * string and anything else as its JSON text, so contains checks work on arrays.
	 */
	String at(String file, String... keys) throws Exception {
		JsonElement e = JsonParser.parseString(Files.readString(dir.resolve(file)));
		for (String k : keys) e = e.getAsJsonObject().get(k);
		return e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	@Test
	void dataRun() throws Exception {
		DataRun.run(dir);
		String bs = "assets/aerocables/blockstates/", m = "assets/aerocables/models/";
		assertEquals("aerocables:block/ae_connector_horizontal_on", at(bs + "ae_connector.json", "variants", "facing=east,powered=true", "model"));
		assertEquals("aerocables:block/ae_connector_vertical_off", at(bs + "ae_connector.json", "variants", "facing=down,powered=false", "model"));
		assertEquals("aerocables:block/connector/block_vertical", at(bs + "connector.json", "variants", "facing=up", "model"));
		assertEquals("aerocables:block/cable", at(m + "block/cc_cable.json", "parent"));
		assertEquals("aerocables:block/connector/item", at(m + "item/connector.json", "parent"));
		assertEquals("Transfer Rate: %s FE/t", at("assets/aerocables/lang/en_us.json", "tooltip.aerocables.feCableTransferRate"));
		// The cable recipe yields 4 cables, and exactly 6 recipe files are generated.
		assertEquals("4", at("data/aerocables/recipe/cable.json", "result", "count"));
		assertEquals(6, dir.resolve("data/aerocables/recipe").toFile().list().length);
		// The empty prefix is the plain connector; every connector's loot table must name
		// aerocables:connector, so each linked variant drops a plain connector, and each connector
		// must be in the pickaxe tag.
		for (String p : List.of("fe_", "ae_", "rs_", "cc_", "")) {
			assertTrue(at("data/aerocables/loot_table/blocks/" + p + "connector.json", "pools").contains("aerocables:connector"), p);
			assertTrue(at("data/minecraft/tags/block/mineable/pickaxe.json", "values").contains("aerocables:" + p + "connector"), p);
		}
	}

	@Test
	void creativeTab() {
		var tab = CommonRegistration.TAB.get();
		assertEquals(CommonRegistration.CABLE.get(), tab.getIconItem().getItem());
		assertEquals(List.of("cable", "connector", "fe_cable", "ae_cable", "rs_cable", "cc_cable"),
				tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
	}
}
