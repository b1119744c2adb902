/*
 * Block entity for one end of an ME cable that hosts an in-world AE grid node, exposed only on the
 * side opposite its facing. It shares an AENetworkHandler with its partner end so both ends join
 * one grid through the cable. clearRemoved schedules onReady for the node's first tick, which
 * creates the node and the handler. Unloading, invalidation and destroy tear down the handler and
 * the node. Changes in the node's power are mirrored into the block's POWERED property.
 */
package com.norvavel.aerocables.compat.ae;

import appeng.api.networking.GridHelper;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IManagedGridNode;
import appeng.api.orientation.BlockOrientation;
import appeng.hooks.ticking.TickHandler;
import appeng.me.helpers.BlockEntityNodeListener;
import appeng.me.helpers.IGridConnectedBlockEntity;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableConnectorBlockEntity;
import com.norvavel.aerocables.common.CableModel;
import com.norvavel.aerocables.common.CommonRegistration;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AECableConnectorBlockEntity extends CableConnectorBlockEntity implements IGridConnectedBlockEntity {
	/**
	 * Built during field initialisation, before the constructor body runs; it starts exposed on no
	 * side, and the constructor then exposes the side opposite the facing. "proxy" is the key
	 * under which its data is saved.
	 */
	protected final IManagedGridNode mainNode = createMainNode()
			.setVisualRepresentation(CommonRegistration.CONNECTOR.asItem())
			.setInWorldNode(true)
			.setTagName("proxy")
			.setIdlePowerUsage(0)
			.setFlags()
			.setExposedOnSides(EnumSet.noneOf(Direction.class));

	private boolean setChangedQueued;
	private AENetworkHandler network;

	public AECableConnectorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		super(type, pos, blockState);

		// Safe to call here because field initialisers, including mainNode, have already run once
		// super returns.
		this.onGridConnectableSidesChanged();
	}

	protected IManagedGridNode createMainNode() {
		return GridHelper.createManagedNode(this, BlockEntityNodeListener.INSTANCE);
	}

	/**
	 * The orientation argument is ignored and only the facing decides the side, which lets
	 * onGridConnectableSidesChanged pass null.
	 */
	public Set<Direction> getGridConnectableSides(BlockOrientation orientation) {
		return EnumSet.of(getFacing().getOpposite());
	}

	@Override
	public CableModel cableModel() {
		return AeroCables.AE_CABLE.type.cableModel();
	}

	@Override
	protected ItemStack getCableStack() {
		return new ItemStack(AeroCables.AE_CABLE.item());
	}

	public IManagedGridNode getMainNode() {
		return mainNode;
	}

	@Override
	protected void write(CompoundTag data, HolderLookup.Provider registries, boolean clientPacket) {
		super.write(data, registries, clientPacket);
		// The node's state goes to disk saves only and is left out of client sync packets; read
		// mirrors this.
		if (!clientPacket) {
			getMainNode().saveToNBT(data);
		}
	}

	@Override
	protected void read(CompoundTag data, HolderLookup.Provider registries, boolean clientPacket) {
		super.read(data, registries, clientPacket);
		if (!clientPacket) {
			getMainNode().loadFromNBT(data);
		}
	}

	public appeng.api.util.AECableType getCableConnectionType(Direction dir) {
		// Reports a smart cable connection on every side.
		return appeng.api.util.AECableType.SMART;
	}

	@Override
	public void onChunkUnloaded() {
		super.onChunkUnloaded();
		// Both ends hold the same handler, so unloading either end also cuts the partner's
		// connection to the shared node.
		if (network != null)network.destroy();
		getMainNode().destroy();
	}

	public void onReady() {
		// Exposure is set again from the current facing right before the node is created.
		getMainNode().setExposedOnSides(EnumSet.of(getFacing().getOpposite()));
		getMainNode().create(getLevel(), getBlockPos());
		// An end that becomes ready without a handler, such as one just reloaded, creates one and
		// stores it on both ends, connecting a partner that is already ready. A partner not yet
		// ready later only adds its own connection. A null or non-AE partner gets no handler.
		if (getOther() instanceof AECableConnectorBlockEntity be && network == null) {
			network = new AENetworkHandler();
			network.init(this);
			be.network = network;
			network.connect(be);
		} else if (network != null) {
			network.connect(this);
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		if (network != null)network.destroy();
	}

	protected final void onGridConnectableSidesChanged() {
		this.getMainNode().setExposedOnSides(getGridConnectableSides(null));
	}

	@Override
	public void invalidate() {
		super.invalidate();
		if (network != null)network.destroy();
		getMainNode().destroy();
	}

	@Override
	public void clearRemoved() {
		super.clearRemoved();
		this.scheduleInit();
	}

	/**
	 * On the server, marks the chunk changed at once and queues a single setChanged for the end of
	 * the tick; the flag stops a second queue within the same tick.
	 */
	public void saveChanges() {
		if (level == null) {
			return;
		}
		if (level.isClientSide) {
			this.setChanged();
		} else {
			level.blockEntityChanged(worldPosition);
			if (!this.setChangedQueued) {
				TickHandler.instance().addCallable(null, this::setChangedAtEndOfTick);
				this.setChangedQueued = true;
			}
		}
	}

	protected void scheduleInit() {
		// Defers onReady through GridHelper.onFirstTick instead of creating the node while the
		// entity is still being placed or loaded.
		GridHelper.onFirstTick(this, AECableConnectorBlockEntity::onReady);
	}

	private Object setChangedAtEndOfTick(Level level) {
		this.setChanged();
		// Clearing the flag lets the next saveChanges queue a new callback; the null return is the
		// callable's unused result.
		this.setChangedQueued = false;
		return null;
	}

	/**
	 * Writes state only when POWERED differs and the block here is still this block, avoiding
	 * needless updates. UPDATE_ALL notifies neighbours and sends the change to clients.
	 */
	public void onMainNodeStateChanged(IGridNodeListener.State reason) {
		final boolean powered = getMainNode().isPowered();
		// Skips removed entities and unchanged values.
		if (!remove && getBlockState().getValue(AECableConnectorBlock.POWERED) != powered) {
			if (level.getBlockState(worldPosition).getBlock() == getBlockState().getBlock()) {
				level.setBlock(worldPosition, getBlockState().setValue(AECableConnectorBlock.POWERED, powered), Block.UPDATE_ALL);
			}
		}
	}
}
