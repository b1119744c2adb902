// Stand-in for AE2's IGridNodeListener.
package appeng.api.networking;

public interface IGridNodeListener<T> {
	void onSaveChanges(T nodeOwner, IGridNode node);
	default void onStateChanged(T nodeOwner, IGridNode node, State state) {}
	/**
	 * AE2's State also has CHANNEL, GRID_BOOT and OWNER.
	 */
	enum State {
		POWER
	}
}
