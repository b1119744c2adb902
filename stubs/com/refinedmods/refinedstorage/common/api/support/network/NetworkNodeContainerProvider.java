// Stand-in for Refined Storage's NetworkNodeContainerProvider: the containers a block entity offers.
package com.refinedmods.refinedstorage.common.api.support.network;

public interface NetworkNodeContainerProvider {
}
