// Stand-in for AE2's IGridConnection: a connection between two grid nodes.
package appeng.api.networking;

public interface IGridConnection {
	void destroy();
}
