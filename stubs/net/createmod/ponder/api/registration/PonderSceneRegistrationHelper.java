// Stand-in for Ponder's PonderSceneRegistrationHelper.
package net.createmod.ponder.api.registration;

import java.util.function.BiConsumer;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.world.level.ItemLike;

public interface PonderSceneRegistrationHelper {
	void addStoryBoard(ItemLike component, String schematicPath, BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard);
}
