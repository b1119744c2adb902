/*
 * Checks that the shared cable and connector items and the selected_connector component are
 * registered. For each of the four cable kinds, it checks for a connector block, a cable item and
 * one capability on the connector's block entity type. A second test runs the loader in a separate
 * JVM with ae2 as its argument. It expects the output to name only the AE and FE cables.
 */
package com.norvavel.aerocables;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.junit.jupiter.api.Test;

class LoadingTest {
	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("aerocables", path);
	}

	@Test
	void registersEveryCableWhoseModIsPresent() {
		assertNotNull(BuiltInRegistries.ITEM.get(id("cable")));
		assertNotNull(BuiltInRegistries.ITEM.get(id("connector")));
		assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("selected_connector")));
		assertEquals(4, AeroCables.ALL_CABLES.size());
		for (String prefix : List.of("fe", "ae", "rs", "cc")) {
			assertNotNull(BuiltInRegistries.BLOCK.get(id(prefix + "_connector")));
			assertNotNull(BuiltInRegistries.ITEM.get(id(prefix + "_cable")));
			// Each connector entity type has exactly one capability registered.
			assertEquals(1, RegisterCapabilitiesEvent.registered(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id(prefix + "_connector"))).size());
		}
		AeroCables.ALL_CABLES.forEach(c -> assertNotNull(c.type.cableModel()));
	}

	@Test
	void leavesOutTheCablesOfAbsentMods() throws Exception {
		// The child JVM reuses this class path and merges errors into its output; it must exit
		// with 0 and print the mod's start message.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				StandInLoader.class.getName(), "ae2").redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor(), out);
		assertTrue(out.contains("aerocables:ae_connector") && out.contains("aerocables:fe_cable"), out);
		assertTrue(!out.contains("rs_") && !out.contains("cc_"), out);
		assertTrue(out.contains("Create Aero Cables starting"), out);
	}
}
