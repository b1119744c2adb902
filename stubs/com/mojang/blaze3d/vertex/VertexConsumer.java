// Stand-in for Blaze3D's VertexConsumer.
package com.mojang.blaze3d.vertex;

import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/**
	 * Blaze3D's VertexConsumer has no such method.
	 */
	void putModel(ResourceLocation model, Matrix4f transform);
}
