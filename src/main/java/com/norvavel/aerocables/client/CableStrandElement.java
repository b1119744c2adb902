package com.norvavel.aerocables.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norvavel.aerocables.common.CableModel;

import dev.simulated_team.simulated.ponder.elements.rope.RopeStrandElement;

import java.util.List;

import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/**
 * A ponder element drawing a cable model along a rope strand element between two connectors.
 */
public class CableStrandElement implements PonderElement {
	private final RopeStrandElement rope;
	private final CableModel model;
	private BlockPos scenePos, renderPos, winch;
	/**
	 * The rope's points when first drawn, read anew while a winch is set.
	 */
	private List<Vec3> points;

	public CableStrandElement(RopeStrandElement rope, CableModel model, BlockPos connectorA, BlockPos connectorB) {
		this.rope = rope;
		this.model = model;
		this.scenePos = this.renderPos = connectorA;
	}

	/**
	 * Draws the cable of the scene block at scenePos from renderPos, where its moved section shows it.
	 */
	public void setStartRenderPos(BlockPos scenePos, BlockPos renderPos) {
		this.scenePos = scenePos;
		this.renderPos = renderPos;
	}

	/**
	 * Makes the cable follow the rope of the winch at this position as its length changes.
	 */
	public void setWinch(BlockPos winch) {
		this.winch = winch;
	}

	@Override
	public void render(SceneBuilder scene, PoseStack ms, MultiBufferSource buffer) {
		if (points == null || winch != null)
			points = rope.getPoints();
		ms.pushPose();
		ms.translate(renderPos.getX(), renderPos.getY(), renderPos.getZ());
		CableRenderer.renderCable(model, points, renderPos, scene.world.getBlockState(scenePos), ms, buffer);
		ms.popPose();
	}
}
