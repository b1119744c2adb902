/*
 * Describes one end of a cable: its position and facing, its rope holder, its partner end, its
 * model and its rope offset, from which getRopePositionUnique derives a small slot index.
 */
package com.norvavel.aerocables.common;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBehavior;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;

public interface ICableConnector {

	public void setLink(BlockPos ropeBlock, BlockPos otherSide, boolean hasItem);

	public RopeStrandHolderBehavior getRope();

	public ICableConnector getOther();

	public CableModel cableModel();

	public Direction getFacing();

	public BlockPos getPosition();

	public void connectorMoving(BlockPos newPos);

	public Vec3i getRopeOffset();

	public default int getRopePositionUnique() {
		Vec3i vec = getRopeOffset();
		return switch (getFacing().getAxis()) {
		// Adding 4 keeps the sum from going negative before the modulo; for the Y axis, offsets
		// (1,0), (0,1), (0,-1), (-1,0) and (0,0) in X and Z give 0, 1, 2, 3 and 4.
		case Y -> (4 + Mth.sign(vec.getX()) + Mth.sign(vec.getZ()) * 2) % 5;
		default -> (4 + Mth.sign(vec.getX()) + Mth.sign(vec.getZ()) + Mth.sign(vec.getY()) * 2) % 5;
		};
	}

}
