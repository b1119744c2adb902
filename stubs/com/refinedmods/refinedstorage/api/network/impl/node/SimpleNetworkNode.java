// Stand-in for Refined Storage's SimpleNetworkNode.
package com.refinedmods.refinedstorage.api.network.impl.node;

public class SimpleNetworkNode {
	public SimpleNetworkNode(long energyUsage) {}
}
