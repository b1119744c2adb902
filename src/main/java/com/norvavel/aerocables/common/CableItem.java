/*
 * Item that joins two plain connectors with a cable along an existing rope. On the server, the
 * first use on a connector stores its position in the stack's CONNECTOR_SELECTED component. A
 * second use on a connector tries to link the two, and on success clears the selection and
 * consumes one item. Sneak-using on anything else clears the selection. Linking replaces both
 * connectors with the subclass's connector block and gives each its rope holder and partner.
 */
package com.norvavel.aerocables.common;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachment;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachmentPoint;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.ServerRopeStrand;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class CableItem extends Item {

	public CableItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockState state = context.getLevel().getBlockState(context.getClickedPos());
		if(CommonRegistration.CONNECTOR.has(state)) {
			// Only the server edits the stack, while both sides report success.
			if(!context.getLevel().isClientSide) {
				BlockPos otherSide = context.getItemInHand().get(CommonRegistration.CONNECTOR_SELECTED);
				if(otherSide != null) {
					// On failure the selection is kept, so another connector can be tried.
					if(tryConnecting(context.getLevel(), context.getClickedPos(), otherSide, state, context)) {
						context.getItemInHand().set(CommonRegistration.CONNECTOR_SELECTED, null);
						context.getItemInHand().consume(1, context.getPlayer());
					}
				} else {
					context.getItemInHand().set(CommonRegistration.CONNECTOR_SELECTED, context.getClickedPos());
				}
			}
			return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
		} else if(context.isSecondaryUseActive()) {
			if(!context.getLevel().isClientSide) {
				context.getItemInHand().set(CommonRegistration.CONNECTOR_SELECTED, null);
			}
			return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
		}
		return InteractionResult.PASS;
	}

	private boolean tryConnecting(Level level, BlockPos clickedPos, BlockPos otherSide, BlockState state, UseOnContext context) {
		BlockState otherState = level.getBlockState(otherSide);
		if(!CommonRegistration.CONNECTOR.has(otherState))return false;
		// Candidate rope holder positions around each connector, derived from its block state.
		List<BlockPos> thisPos = CommonConnectorBlock.getRopeAttachmentPositions(state, clickedPos).toList();
		List<BlockPos> otherPos = CommonConnectorBlock.getRopeAttachmentPositions(otherState, otherSide).toList();
		// Gathers the strands owned by rope holders at any candidate position on either side.
		List<ServerRopeStrand> strands = Stream.concat(thisPos.stream(), otherPos.stream())
				.map(level::getBlockEntity)
				.filter(e -> e instanceof RopeStrandHolderBlockEntity)
				.map(e -> ((RopeStrandHolderBlockEntity) e).getBehavior().getOwnedStrand()).filter(s -> s != null)
				.toList();
		if(strands.isEmpty())return false;
		// The first strand with one end at each connector sets the link, in either direction. For
		// example, if start is a candidate of this connector and end is a candidate of the other,
		// then thisRopePos = start and otherRopePos = end.
		for (ServerRopeStrand serverRopeStrand : strands) {
			RopeAttachment startAttachment = serverRopeStrand.getAttachment(RopeAttachmentPoint.START);
			RopeAttachment endAttachment = serverRopeStrand.getAttachment(RopeAttachmentPoint.END);
			if (startAttachment == null || endAttachment == null)continue;
			BlockPos start = startAttachment.blockAttachment();
			BlockPos end = endAttachment.blockAttachment();
			BlockPos thisRopePos, otherRopePos;
			if(thisPos.contains(start) && otherPos.contains(end)) {
				thisRopePos = start;
				otherRopePos = end;
			} else if(otherPos.contains(start) && thisPos.contains(end)) {
				thisRopePos = end;
				otherRopePos = start;
			} else {
				continue;
			}
			// Only the clicked connector gets hasItem true, so that side drops the cable when
			// broken.
			replaceConnector(level, clickedPos, state, thisRopePos, otherSide, true, context);
			replaceConnector(level, otherSide, otherState, otherRopePos, clickedPos, false, context);
			return true;
		}
		// No rope links these two connectors
		return false;
	}

	private void replaceConnector(Level level, BlockPos pos, BlockState state, BlockPos ropeBlock, BlockPos otherSide, boolean hasItem, UseOnContext context) {
		// setBlock creates a fresh block entity, which is then fetched and linked; copy carries
		// the state properties over.
		level.setBlock(pos, CommonConnectorBlock.copy(getConnectorBlock(), state), Block.UPDATE_ALL);
		if(level.getBlockEntity(pos) instanceof ICableConnector cc) {
			cc.setLink(ropeBlock, otherSide, hasItem);
			setupConnector(cc, context);
		}
	}

	/**
	 * Hook for subclasses to configure the new connector after its link is set; it does nothing
	 * here.
	 */
	protected void setupConnector(ICableConnector cc, UseOnContext context) {
	}

	protected abstract Block getConnectorBlock();
}
