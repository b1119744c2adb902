package com.norvavel.aerocables.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norvavel.aerocables.common.ICableConnector;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

/**
 * Draws the cable along the rope of a linked connector.
 */
public class CableRenderer<T extends BlockEntity & ICableConnector> implements BlockEntityRenderer<T> {

	public CableRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
	}

	@Override
	public AABB getRenderBoundingBox(T be) {
		return ((ICustomRenderBox) be).getRenderBoundingBox();
	}
}
