// Stand-in for AE2's IGridNode: a node of a grid.
package appeng.api.networking;

public interface IGridNode {
	int getOwningPlayerId();
}
