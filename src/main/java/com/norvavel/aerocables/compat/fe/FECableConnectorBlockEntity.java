/*
 * Carries Forge Energy along a cable. Each connector holds a small buffer that neighbours can fill
 * through the mounted side. On every server tick the buffer is balanced with the FE connector at
 * the cable's other end. Energy is then pushed from the buffer into the energy storage of the
 * block the connector is mounted on. onLoad must have set up that block's capability cache before
 * tick runs.
 */
package com.norvavel.aerocables.compat.fe;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.Config;
import com.norvavel.aerocables.common.CableConnectorBlockEntity;
import com.norvavel.aerocables.common.CableModel;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapabilityCache;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class FECableConnectorBlockEntity extends CableConnectorBlockEntity {
	private ConnectorEnergyStorage storage;
	private BlockCapabilityCache<IEnergyStorage, Direction> energyReceiver;

	public FECableConnectorBlockEntity(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
		super(blockEntityType, pos, state);
		int transfer = Config.get().feCableTransfer;
		// The configured rate is read once here, so existing connectors keep their old limits. For
		// example, a rate of 1000 gives a 2000 FE buffer that moves at most 1000 FE per call each
		// way.
		this.storage = new ConnectorEnergyStorage(transfer * 2, transfer);
	}

	public IEnergyStorage getEnergyStorage(Direction side) {
		// Only the mounted side exposes the buffer; any other side, and null, get null.
		return side == getFacing().getOpposite() ? storage : null;
	}

	@Override
	public void onLoad() {
		super.onLoad();
		var facing = getFacing();
		if (!level.isClientSide) {
			// Looks at the block behind the connector, asking it from the side that faces this
			// connector. The cache is created only on the server.
			energyReceiver = BlockCapabilityCache.create(Capabilities.EnergyStorage.BLOCK, (ServerLevel) level, worldPosition.relative(facing.getOpposite()), facing);
		}
	}

	@Override
	public CableModel cableModel() {
		return AeroCables.FE_CABLE.type.cableModel();
	}

	@Override
	protected ItemStack getCableStack() {
		return new ItemStack(AeroCables.FE_CABLE.item());
	}

	private class ConnectorEnergyStorage extends EnergyStorage {

		public ConnectorEnergyStorage(int capacity, int maxTransfer) {
			super(capacity, maxTransfer);
		}

		// Moves energy towards the other end until both hold about the same amount
		public void transfer(ConnectorEnergyStorage other) {
			// Integer division rounds the average down. For example, 900 and 300 give an average
			// of 600 and move 300. 5 and 2 give 3 and move 2, leaving 3 and 4. Each single call is
			// also capped by the extract and receive limits.
			int avg = (energy + other.energy) / 2;
			int transfer = energy - avg;
			if(energy - avg > 0) {
				int extracted = extractEnergy(transfer, false);
				other.receiveEnergy(extracted, false);
			}
		}

		public int getMaxEnergyTransfer() {
			// The constructor passes one value for both limits, so this also equals the extract
			// limit.
			return this.maxReceive;
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (level.isClientSide) {
			return;
		}
		// Both ends call this on their own ticks, but only the fuller side has a positive
		// difference and moves energy.
		if (getOther() instanceof FECableConnectorBlockEntity be) {
			storage.transfer(be.storage);
		}
		var pushTo = energyReceiver.getCapability();
		if (pushTo != null) {
			// The extraction is simulated first and only the amount the receiver actually accepted
			// is removed. For example, with 1500 FE stored and a 1000 limit, 1000 FE is offered;
			// if the receiver takes 400, exactly 400 leaves the buffer.
			int transfer = Math.min(storage.getEnergyStored(), storage.getMaxEnergyTransfer());
			int ext = storage.extractEnergy(transfer, true);
			int rec = pushTo.receiveEnergy(ext, false);
			if (rec > 0) {
				storage.extractEnergy(rec, false);
			}
		}
	}
}
