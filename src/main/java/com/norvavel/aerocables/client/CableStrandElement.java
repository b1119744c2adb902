package com.norvavel.aerocables.client;

import com.norvavel.aerocables.common.CableModel;

import dev.simulated_team.simulated.ponder.elements.rope.RopeStrandElement;

import net.minecraft.core.BlockPos;

/**
 * A ponder element drawing a cable model along a rope strand element between two connectors.
 */
public class CableStrandElement {
	private final RopeStrandElement rope;
	private final CableModel model;
	private BlockPos startRenderPos;
	private BlockPos winch;

	public CableStrandElement(RopeStrandElement rope, CableModel model, BlockPos connectorA, BlockPos connectorB) {
		this.rope = rope;
		this.model = model;
		this.startRenderPos = connectorA;
	}

	public void setStartRenderPos(BlockPos scenePos, BlockPos renderPos) {
		this.startRenderPos = renderPos;
	}

	public void setWinch(BlockPos winch) {
		this.winch = winch;
	}
}
