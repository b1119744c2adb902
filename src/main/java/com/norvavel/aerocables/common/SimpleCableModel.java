/*
 * Builds a cable's partial model and texture location from a prefix once, in the constructor; for
 * "ae" these are the partial model for ae_cable and aerocables:textures/block/ae_cable.png.
 */
package com.norvavel.aerocables.common;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public class SimpleCableModel implements CableModel {
	private final PartialModel model;
	private final ResourceLocation texture;

	public SimpleCableModel(String prefix) {
		model = CableModel.block(prefix + "_cable");
		texture = ResourceLocation.tryBuild("aerocables", "textures/block/" + prefix + "_cable.png");
	}

	@Override
	public PartialModel cable() {
		return model;
	}

	@Override
	public ResourceLocation cableTexture() {
		return texture;
	}

}
