// Stand-in for Refined Storage's InWorldNetworkNodeContainer: a network node placed in the world.
package com.refinedmods.refinedstorage.common.api.support.network;

public interface InWorldNetworkNodeContainer {
}
