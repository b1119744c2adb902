// Stand-in for AE2's ConnectionWrapper: holds a grid connection.
package appeng.me.service.helpers;

import appeng.api.networking.IGridConnection;

public class ConnectionWrapper {
	private final IGridConnection connection;
	public ConnectionWrapper(IGridConnection connection) { this.connection = connection; }
	public IGridConnection getConnection() { return connection; }
}
