// Stand-in for Refined Storage's NetworkNodeContainerProvider.
package com.refinedmods.refinedstorage.common.api.support.network;

import java.util.Set;

public interface NetworkNodeContainerProvider {
	Set<InWorldNetworkNodeContainer> getContainers();
}
