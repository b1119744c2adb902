// Stand-in for Refined Storage's SimpleNetworkNode: a network node with an energy usage.
package com.refinedmods.refinedstorage.api.network.impl.node;

public class SimpleNetworkNode {
	private final long energyUsage;
	public SimpleNetworkNode(long energyUsage) { this.energyUsage = energyUsage; }
	public long getEnergyUsage() { return energyUsage; }
}
