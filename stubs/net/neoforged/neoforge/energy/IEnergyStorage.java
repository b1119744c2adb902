// Stand-in for NeoForge's IEnergyStorage.
package net.neoforged.neoforge.energy;

/**
 * Lacks canReceive and canExtract.
 */
public interface IEnergyStorage {
	int receiveEnergy(int toReceive, boolean simulate);
	int extractEnergy(int toExtract, boolean simulate);
	int getEnergyStored();
	int getMaxEnergyStored();
}
