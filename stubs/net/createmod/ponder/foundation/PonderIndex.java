// Stand-in for Ponder's PonderIndex.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class PonderIndex {
	private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
	public static final Map<Item, Map<ResourceLocation, BiConsumer<SceneBuilder, SceneBuildingUtil>>> STORY_BOARDS = new HashMap<>();
	public static void addPlugin(PonderPlugin plugin) { PLUGINS.add(plugin); }
	public static void registerAll() {
		PLUGINS.forEach(p -> p.registerScenes((item, path, board) -> STORY_BOARDS.computeIfAbsent(item.asItem(), i -> new HashMap<>()).put(ResourceLocation.fromNamespaceAndPath(p.getModId(), path), board)));
	}
}
