// Stand-in for AE2's IGridConnectedBlockEntity.
package appeng.me.helpers;

import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;
import appeng.api.networking.IInWorldGridNodeHost;
import appeng.api.networking.IManagedGridNode;

import net.minecraft.core.Direction;

public interface IGridConnectedBlockEntity extends IInWorldGridNodeHost {
	IManagedGridNode getMainNode();
	void saveChanges();
	void onMainNodeStateChanged(IGridNodeListener.State reason);
	default IGridNode getActionableNode() { return getMainNode().getNode(); }
	/**
	 * Ignores dir, unlike AE2, which returns null on unexposed sides.
	 */
	@Override
	default IGridNode getGridNode(Direction dir) { return getMainNode().getNode(); }
}
