/*
 * Block entity for a Refined Storage network connector that is paired with another connector
 * across a rope strand. Its network node connects to the block behind its facing side and also to
 * the partner connector by global position. The link (rope holder offset, partner position,
 * whether this end holds the spool item) is set through setLink, saved to NBT and synced to
 * clients. On the server, every doWork checks the link with isValid and turns the block back into
 * a plain connector once it fails. destroy drops the spool once and reverts the partner;
 * connectorMoving repoints the partner when this end moves.
 */
package com.norvavel.aerocables.compat.rs;

import com.refinedmods.refinedstorage.api.network.impl.node.SimpleNetworkNode;
import com.refinedmods.refinedstorage.common.api.RefinedStorageApi;
import com.refinedmods.refinedstorage.common.api.support.network.ConnectionSink;
import com.refinedmods.refinedstorage.common.api.support.network.InWorldNetworkNodeContainer;
import com.refinedmods.refinedstorage.common.support.network.AbstractBaseNetworkNodeContainerBlockEntity;
import com.refinedmods.refinedstorage.common.support.network.SimpleConnectionStrategy;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.client.ICustomRenderBox;
import com.norvavel.aerocables.common.CableConnectorBlock;
import com.norvavel.aerocables.common.CableModel;
import com.norvavel.aerocables.common.CommonConnectorBlock;
import com.norvavel.aerocables.common.CommonRegistration;
import com.norvavel.aerocables.common.ICableConnector;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBehavior;
import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlockEntity;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientRopeStrand;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachment;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachmentPoint;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.ServerRopeStrand;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class RSCableConnectorBlockEntity extends AbstractBaseNetworkNodeContainerBlockEntity<SimpleNetworkNode>
implements ICableConnector, ICustomRenderBox {
	/**
	 * ropeBlockPos is an offset from this block, while otherSide is an absolute position.
	 */
	private BlockPos ropeBlockPos, otherSide;
	/**
	 * Marks the end that holds the spool item to drop when the link is destroyed.
	 */
	private boolean cableItem;
	/**
	 * Set by destroy and connectorMoving so that destroy drops and reverts at most once.
	 */
	private boolean broken;

	protected RSCableConnectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super((BlockEntityType<RSCableConnectorBlockEntity>) type, pos, state, new SimpleNetworkNode(0));
	}

	@Override
	protected InWorldNetworkNodeContainer createMainContainer(SimpleNetworkNode networkNode) {
		return RefinedStorageApi.INSTANCE.createNetworkNodeContainer(this, networkNode)
				.connectionStrategy(new SimpleConnectionStrategy(getBlockPos()) {

					@Override
					public void addOutgoingConnections(ConnectionSink sink) {
						Direction direction = getFacing();
						// Links to the neighbour on the back side: facing NORTH tries the block to
						// the south, passing NORTH as the direction.
						sink.tryConnectInSameDimension(origin.relative(direction.getOpposite()), direction);
						RSCableConnectorBlockEntity other = getOther();
						if (other != null) {
							// The partner is reached by global position and only as an RS
							// connector block, so the link does not depend on the two ends being
							// adjacent.
							sink.tryConnect(other.getGlobalPos(), RSCableConnectorBlock.class);
						}
					}

					@Override
					public boolean canAcceptIncomingConnection(Direction incomingDirection, BlockState connectingState) {
						// Only a connection arriving with the direction opposite to the facing is
						// accepted, which matches the back-side neighbour link made above.
						return incomingDirection == getFacing().getOpposite();
					}
				}).build();
	}

	@Override
	public void doWork() {
		super.doWork();
		// Only the server decides validity. UPDATE_ALL updates neighbours and sends the new block to
		// clients.
		if(!level.isClientSide) {
			if(!isValid()) {
				// The plain connector copies this block's state.
				level.setBlock(worldPosition, CommonConnectorBlock.copy(CommonRegistration.CONNECTOR.get(), getBlockState()), Block.UPDATE_ALL);
			}
		}
	}

	/**
	 * Only loaded chunks are checked, so an unloaded partner or rope holder counts as valid and a
	 * link spanning unloaded chunks survives. A loaded partner must point back at this position.
	 * If the rope holder owns a strand and the partner is loaded, the strand's END attachment must
	 * sit on the partner's rope holder. A holder with no strand must at least be attached.
	 */
	public boolean isValid() {
		if(ropeBlockPos == null || otherSide == null)return false;
		RSCableConnectorBlockEntity other = null;
		if(level.isLoaded(otherSide)) {
			if(!(level.getBlockEntity(otherSide) instanceof RSCableConnectorBlockEntity be))return false;
			other = be;
			if(!worldPosition.equals(be.otherSide))return false;
		}
		BlockPos rope = ropeBlockPos.offset(worldPosition);
		if(level.isLoaded(rope)) {
			if(!(level.getBlockEntity(rope) instanceof RopeStrandHolderBlockEntity be))return false;
			RopeStrandHolderBehavior ropeB = be.getBehavior();
			ServerRopeStrand strand = ropeB.getOwnedStrand();
			if(strand != null && other != null) {
				if(other.ropeBlockPos == null)return false;
				// Turns the partner's relative offset into an absolute position before it is
				// compared with the attachment.
				BlockPos otherRope = other.worldPosition.offset(other.ropeBlockPos);
				RopeAttachment point = strand.getAttachment(RopeAttachmentPoint.END);
				if(point == null)return false;
				if(!point.blockAttachment().equals(otherRope))return false;
			} else if(strand == null && !ropeB.isAttached())return false;
		}
		return true;
	}

	@Override
	public void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
		super.saveAdditional(tag, provider);
		if(ropeBlockPos != null)
			tag.put("rope", NbtUtils.writeBlockPos(ropeBlockPos));
		if(otherSide != null)
			tag.put("other", NbtUtils.writeBlockPos(otherSide));
		// rope and other are written only when set; loadAdditional reads a missing key back as
		// null.
		tag.putBoolean("cable", cableItem);
	}

	@Override
	public void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
		super.loadAdditional(tag, provider);
		ropeBlockPos = NbtUtils.readBlockPos(tag, "rope").orElse(null);
		otherSide = NbtUtils.readBlockPos(tag, "other").orElse(null);
		cableItem = tag.getBoolean("cable");
	}

	@Override
	public Component getName() {
		return AeroCables.RS_CABLE.block().getName();
	}

	@Override
	public void setLink(BlockPos ropeBlock, BlockPos otherSide, boolean hasItem) {
		// The offset is taken from this block: a connector at (10,64,10) with its rope holder at
		// (12,65,10) stores (2,1,0).
		this.ropeBlockPos = ropeBlock.subtract(worldPosition);
		this.otherSide = otherSide;
		this.cableItem = hasItem;
		setChanged();
	}

	@Override
	public RopeStrandHolderBehavior getRope() {
		// The absolute holder position is rebuilt on every call; the result is null when no link
		// is set or no rope holder is there.
		if(ropeBlockPos != null && level.getBlockEntity(ropeBlockPos.offset(worldPosition)) instanceof RopeStrandHolderBlockEntity be) {
			return be.getBehavior();
		}
		return null;
	}

	@Override
	public RSCableConnectorBlockEntity getOther() {
		// Returns null once this entity is removed or the partner's chunk is not loaded.
		if(otherSide == null || isRemoved())return null;
		if(level.isLoaded(otherSide) && level.getBlockEntity(otherSide) instanceof RSCableConnectorBlockEntity be) {
			return be;
		}
		return null;
	}

	@Override
	public CableModel cableModel() {
		return AeroCables.RS_CABLE.type.cableModel();
	}

	@Override
	public Direction getFacing() {
		return getBlockState().getValue(CableConnectorBlock.FACING);
	}

	@Override
	public BlockPos getPosition() {
		return worldPosition;
	}

	@Override
	public void connectorMoving(BlockPos newPos) {
		RSCableConnectorBlockEntity be = getOther();
		if(be != null) {
			// The partner is repointed to the new position and synced, so it keeps a valid
			// back-reference.
			be.otherSide = newPos;
			be.notifyUpdate();
		}
		// Marking this end broken stops its later removal from dropping the spool or reverting the
		// partner.
		broken = true;
	}

	private void notifyUpdate() {
		setChanged();
		if(level instanceof ServerLevel serverLevel) {
			// Marks the block for resending, so clients tracking the chunk receive the packet
			// built by getUpdatePacket.
			serverLevel.getChunkSource().blockChanged(getBlockPos());
		}
	}

	@Override
	public Vec3i getRopeOffset() {
		return ropeBlockPos;
	}

	@Override
	public Packet<ClientGamePacketListener> getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		// The client update carries the same link fields as the save, which the client needs to
		// find the rope.
		saveAdditional(tag, provider);
		return tag;
	}

	public void destroy() {
		if (broken) return;
		broken = true;
		RSCableConnectorBlockEntity other = getOther();

		// drop cable
		if (cableItem) {
			Block.popResource(level, worldPosition, new ItemStack(AeroCables.RS_CABLE.item()));
			cableItem = false;
		} else if (other != null && other.cableItem) {
			Block.popResource(level, worldPosition, new ItemStack(AeroCables.RS_CABLE.item()));
			other.cableItem = false;
			other.setChanged();
		}
		if (other != null) {
			BlockState otherState = level.getBlockState(otherSide);
			// The partner is reverted only while it is still this block type, leaving a partner
			// that was already replaced untouched.
			if (otherState.getBlock() == getBlockState().getBlock()) {
				level.setBlock(otherSide, CommonConnectorBlock.copy(CommonRegistration.CONNECTOR.get(), otherState), Block.UPDATE_ALL);
			}
		}
	}

	@Override
	public AABB getRenderBoundingBox() {
		RopeStrandHolderBehavior ropeHolder = getRope();
		if (ropeHolder == null)
			return new AABB(getBlockPos());
		ClientRopeStrand rope = ropeHolder.getClientStrand();
		// Only the end that owns the rope widens its box; the rope bounds are grown by 3 blocks on
		// each side.
		if (rope != null && ropeHolder.ownsRope()) {
			AABB bounds = rope.getBounds();
			if (bounds == null) {
				return new AABB(getBlockPos());
			}
			return bounds.inflate(3);
		} else {
			return new AABB(getBlockPos());
		}
	}

	public GlobalPos getGlobalPos() {
		// The global position lets the node connect to the partner by dimension and position.
		return new GlobalPos(level.dimension(), worldPosition);
	}
}
