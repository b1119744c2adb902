// Stand-in for AE2's BlockEntityNodeListener.
package appeng.me.helpers;

import appeng.api.networking.IGridNode;
import appeng.api.networking.IGridNodeListener;

public class BlockEntityNodeListener implements IGridNodeListener<IGridConnectedBlockEntity> {
	public static final BlockEntityNodeListener INSTANCE = new BlockEntityNodeListener();
	@Override
	public void onSaveChanges(IGridConnectedBlockEntity owner, IGridNode node) { owner.saveChanges(); }
	@Override
	public void onStateChanged(IGridConnectedBlockEntity owner, IGridNode node, State state) { owner.onMainNodeStateChanged(state); }
}
