/*
 * Gives live placement feedback while a cable item holds a selected connector. Each client tick,
 * for each hand whose `CableItem` stores `CONNECTOR_SELECTED`, it finds rope strands attached at
 * the stored connector. It colours the connector and those strands red, or green when one strand
 * also reaches the connector the player is looking at. Nothing is drawn while any screen is open
 * or when the crosshair is not on a block.
 */
package com.norvavel.aerocables.client;

import com.norvavel.aerocables.common.CableItem;
import com.norvavel.aerocables.common.CommonConnectorBlock;
import com.norvavel.aerocables.common.CommonRegistration;

import dev.ryanhcode.sable.companion.math.JOMLConversion;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientLevelRopeManager;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientRopePoint;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientRopeStrand;
import dev.simulated_team.simulated.util.SimColors;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.createmod.catnip.outliner.Outliner;
import net.createmod.catnip.theme.Color;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ClientCableItemHandler {

	public static void tick() {
		LocalPlayer player = Minecraft.getInstance().player;
		ClientLevel level = Minecraft.getInstance().level;

		if (player != null && level != null) {
			if (Minecraft.getInstance().screen != null)
				return;

			for (InteractionHand hand : InteractionHand.values()) {
				ItemStack heldItem = player.getItemInHand(hand);
				// Both hands are checked independently, but they write to the same outline keys,
				// so a later hand's outlines use the same slots.
				if (heldItem.getItem() instanceof CableItem && heldItem.has(CommonRegistration.CONNECTOR_SELECTED)) {
					BlockPos firstBlock = heldItem.get(CommonRegistration.CONNECTOR_SELECTED);
					HitResult rayTrace = Minecraft.getInstance().hitResult;

					if (rayTrace instanceof BlockHitResult hitResult) {
						BlockPos hitBlock = hitResult.getBlockPos();

						BlockState state = level.getBlockState(firstBlock);
						BlockState otherState = level.getBlockState(hitBlock);

						// The stored connector is gone or replaced. Mark it red and go on to the
						// other hand, because this one has no rope attachment positions.
						if (!state.is(CommonRegistration.CONNECTOR)) {
							Color color = new Color(SimColors.NUH_UH_RED);
							Vec3 firstPoint = firstBlock.getCenter();
							// A zero-size box at the block centre, drawn as a point marker.
							Outliner.getInstance().chaseAABB("FirstCableAttachmentPoint", new AABB(firstPoint, firstPoint))
									.colored(color)
									.lineWidth(1 / 3F)
									.disableLineNormals();
							continue;
						}

						List<BlockPos> thisPos = CommonConnectorBlock.getRopeAttachmentPositions(state, firstBlock).toList();
						List<BlockPos> otherPos = null;
						List<ClientRopeStrand> strands = new ArrayList<>();
						// A target counts only if it is a connector and not the stored connector
						// itself, so looking at the first connector never reports a connection.
						boolean valid = otherState.is(CommonRegistration.CONNECTOR) && !hitBlock.equals(firstBlock);
						if (valid) {
							// Attachment positions are the blocks next to a connector where rope
							// ends sit. Strands are matched by the block containing each end.
							otherPos = CommonConnectorBlock.getRopeAttachmentPositions(otherState, hitBlock).toList();
						}
						ClientRopeStrand connecting = null;

						ClientLevelRopeManager ropeManager = ClientLevelRopeManager.getOrCreate(level);
						for (ClientRopeStrand strand : ropeManager.getAllStrands()) {
							// Strands with a loose end cannot join two connectors and are skipped.
							if (strand.startAttachment == null || strand.endAttachment == null)
								continue;

							BlockPos start = BlockPos.containing(strand.startAttachment);
							BlockPos end = BlockPos.containing(strand.endAttachment);

							// For example, a strand from an attachment block of the stored
							// connector to one of the looked-at connector is collected and becomes
							// `connecting`. If several such strands match, the last one iterated
							// wins.
							if (thisPos.contains(start) || thisPos.contains(end)) {
								strands.add(strand);
								if (valid && (otherPos.contains(start) || otherPos.contains(end)))
									connecting = strand;
							}
						}

						Color color;
						if (connecting != null) {
							color = new Color(SimColors.SUCCESS_LIME);
						} else {
							color = new Color(SimColors.NUH_UH_RED);
						}

						Vec3 firstPoint = firstBlock.getCenter();
						Outliner.getInstance().chaseAABB("FirstCableAttachmentPoint", new AABB(firstPoint, firstPoint))
								.colored(color)
								.lineWidth(1 / 3F)
								.disableLineNormals();

						if (connecting != null) {
							// `connecting` is only set when `valid`, so this marks the centre of
							// the looked-at connector.
							Vec3 target = valid ? hitBlock.getCenter() : hitResult.getLocation();
							Outliner.getInstance().chaseAABB("SecondCableAttachmentPoint", new AABB(target, target))
									.colored(color)
									.lineWidth(1 / 3F)
									.disableLineNormals();
							// Passes the strand's index in the full list, so its segment outline
							// keys match those it used while drawn red among all strands.
							highlightStrand(connecting, color, strands.indexOf(connecting));
						} else {
							int i = 0;
							for (ClientRopeStrand strand : strands) {
								highlightStrand(strand, color, i++);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Outlines each segment between consecutive rope points as an axis-aligned box spanning the
	 * two points. A strand with fewer than two points draws nothing.
	 */
	private static void highlightStrand(ClientRopeStrand strand, Color color, int strandIndex) {
		ObjectArrayList<ClientRopePoint> points = strand.getPoints();

		for (int i = 0; i < points.size() - 1; i++) {
			ClientRopePoint point0 = points.get(i);
			ClientRopePoint point1 = points.get(i + 1);

			// Keys combine segment and strand index so segments of different strands never share
			// an outline slot.
			Outliner.getInstance().chaseAABB("RopePoint" + i + "_" + strandIndex,
					new AABB(JOMLConversion.toMojang(point0.position()), JOMLConversion.toMojang(point1.position())))
					.colored(color)
					.lineWidth(0.25F)
					.disableLineNormals();
		}
	}
}
