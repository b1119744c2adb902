// Stand-in for Flywheel's PartialModel.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation modelLocation) {
	/**
	 * Each call makes a new instance, where Flywheel's of keeps one per location.
	 */
	public static PartialModel of(ResourceLocation modelLocation) { return new PartialModel(modelLocation); }
}
