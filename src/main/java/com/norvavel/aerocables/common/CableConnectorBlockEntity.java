/*
 * Block entity of a connector that is linked by a cable to a partner connector across a rope.
 * setLink records the rope holder, the partner and which side holds the cable item, and write/read
 * persist them. Each server tick, isValid checks that the partner and the rope still agree; if
 * not, the block reverts to the plain connector. destroy drops one cable item and reverts the
 * partner, while the broken flag keeps it from running twice until clearRemoved resets it.
 */
package com.norvavel.aerocables.common;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.norvavel.aerocables.client.ICustomRenderBox;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBehavior;
import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientRopeStrand;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachment;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachmentPoint;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.ServerRopeStrand;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class CableConnectorBlockEntity extends SmartBlockEntity implements ICableConnector, ICustomRenderBox {
	/**
	 * Offset from worldPosition to the rope holder, not an absolute position; getRope and isValid
	 * add worldPosition back.
	 */
	private BlockPos ropeBlockPos;
	/**
	 * Absolute position of the partner connector.
	 */
	private BlockPos otherSide;
	/**
	 * cableItem marks the side whose destroy drops the cable; broken makes destroy return early.
	 */
	private boolean cableItem, broken;

	public CableConnectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
	}

	@Override
	public void setLink(BlockPos ropeBlock, BlockPos otherSide, boolean hasItem) {
		// For example, a rope holder at (10,64,5) with this block at (9,64,5) stores the offset
		// (1,0,0).
		this.ropeBlockPos = ropeBlock.subtract(worldPosition);
		this.otherSide = otherSide;
		this.cableItem = hasItem;
		setChanged();
	}

	@Override
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		super.read(tag, registries, clientPacket);
		// Missing tags leave null, which isValid treats as an unlinked connector.
		this.ropeBlockPos = NbtUtils.readBlockPos(tag, "rope").orElse(null);
		this.otherSide = NbtUtils.readBlockPos(tag, "other").orElse(null);
		this.cableItem = tag.getBoolean("cable");
	}

	@Override
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		super.write(tag, registries, clientPacket);
		if (ropeBlockPos != null)tag.put("rope", NbtUtils.writeBlockPos(ropeBlockPos));
		if (otherSide != null)tag.put("other", NbtUtils.writeBlockPos(otherSide));
		tag.putBoolean("cable", this.cableItem);
	}

	@Override
	public void tick() {
		super.tick();
		if(level.isClientSide) {
			// On the client, the render box is refreshed every tick so it follows the current rope
			// bounds from getRenderBoundingBox.
			invalidateRenderBoundingBox();
		} else {
			if(!isValid()) {
				// UPDATE_ALL updates neighbours and syncs clients. copy carries the state properties
				// over to the plain connector.
				level.setBlock(worldPosition, CommonConnectorBlock.copy(CommonRegistration.CONNECTOR.get(), getBlockState()), Block.UPDATE_ALL);
			}
		}
	}

	/**
	 * An unloaded partner or rope position is skipped and counts as valid. A loaded partner must
	 * point back at this position. If the loaded rope holder owns a strand and the partner is
	 * loaded, the strand's END must sit at the partner's rope holder. A holder with no owned
	 * strand must at least be attached.
	 */
	public boolean isValid() {
		if(ropeBlockPos == null || otherSide == null)return false;
		CableConnectorBlockEntity other = null;
		if(level.isLoaded(otherSide)) {
			if(!(level.getBlockEntity(otherSide) instanceof CableConnectorBlockEntity be))return false;
			other = be;
			if(!worldPosition.equals(be.otherSide))return false;
		}
		BlockPos rope = ropeBlockPos.offset(worldPosition);
		if(level.isLoaded(rope)) {
			if(!(level.getBlockEntity(rope) instanceof RopeStrandHolderBlockEntity be))return false;
			RopeStrandHolderBehavior ropeB = be.getBehavior();
			ServerRopeStrand strand = ropeB.getOwnedStrand();
			if(strand != null && other != null) {
				if (other.ropeBlockPos == null)return false;
				BlockPos otherRope = other.worldPosition.offset(other.ropeBlockPos);
				RopeAttachment point = strand.getAttachment(RopeAttachmentPoint.END);
				if(point == null)return false;
				if(!point.blockAttachment().equals(otherRope))return false;
			} else if(strand == null && !ropeB.isAttached()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void destroy() {
		// connectorMoving also sets this flag, so a moved connector neither drops items nor
		// reverts its partner.
		if(broken)return;
		broken = true;
		super.destroy();
		CableConnectorBlockEntity other = getOther();
		// One item drops per cable. If the partner holds the item, its flag is cleared so that its
		// own destroy does not drop a second one.
		if(cableItem) {
			Block.popResource(level, worldPosition, getCableStack());
			cableItem = false;
		} else if(other != null && other.cableItem) {
			Block.popResource(level, worldPosition, getCableStack());
			other.cableItem = false;
			other.setChanged();
		}
		if(other != null) {
			BlockState otherState = level.getBlockState(otherSide);
			// The partner is reverted only while it is still the same cable block.
			if(otherState.getBlock() == getBlockState().getBlock())
				level.setBlock(otherSide, CommonConnectorBlock.copy(CommonRegistration.CONNECTOR.get(), otherState), Block.UPDATE_ALL);
		}
	}

	protected abstract ItemStack getCableStack();

	@Override
	public RopeStrandHolderBehavior getRope() {
		// Returns null when there is no link or the position holds no rope holder.
		if(ropeBlockPos != null && level.getBlockEntity(ropeBlockPos.offset(worldPosition)) instanceof RopeStrandHolderBlockEntity be)
			return be.getBehavior();
		return null;
	}

	@Override
	public CableConnectorBlockEntity getOther() {
		if(otherSide == null)return null;
		if(level.getBlockEntity(otherSide) instanceof CableConnectorBlockEntity be)return be;
		else return null;
	}

	@Override
	public abstract CableModel cableModel();

	@Override
	public AABB getRenderBoundingBox() {
		// Only the side that owns the rope uses the strand bounds, grown by 3 blocks each way. In
		// every other case it falls back to the default box.
		RopeStrandHolderBehavior ropeHolder = getRope();
		if (ropeHolder == null)return super.getRenderBoundingBox();
		ClientRopeStrand rope = ropeHolder.getClientStrand();
		if (rope != null && ropeHolder.ownsRope()) {
			AABB bounds = rope.getBounds();
			if (bounds == null) return super.getRenderBoundingBox();
			return bounds.inflate(3);
		}
		return super.getRenderBoundingBox();
	}

	@Override
	public void connectorMoving(BlockPos newPos) {
		// Points the partner at the new position and syncs it, then marks this entity broken so a
		// later destroy returns early.
		CableConnectorBlockEntity be = getOther();
		if(be != null) {
			be.otherSide = newPos;
			be.notifyUpdate();
		}
		broken = true;
	}

	@Override
	public BlockPos getPosition() {
		return worldPosition;
	}

	@Override
	public Direction getFacing() {
		return getBlockState().getValue(CableConnectorBlock.FACING);
	}

	@Override
	public Vec3i getRopeOffset() {
		// This is the relative offset and may be null.
		return ropeBlockPos;
	}

	@Override
	public void clearRemoved() {
		super.clearRemoved();
		// Re-arms destroy when this block entity is put back into use after removal.
		broken = false;
	}
}
