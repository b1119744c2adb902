/*
 * Client model data for a cable, its partial model and texture; block() builds a partial model at
 * aerocables:block/<path>.
 */
package com.norvavel.aerocables.common;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;

public interface CableModel {
    PartialModel cable();
    ResourceLocation cableTexture();

    static PartialModel block(String path) {
        return PartialModel.of(ResourceLocation.tryBuild("aerocables", "block/" + path));
    }
}
