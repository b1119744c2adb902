// Stand-in for AE2's ConnectionWrapper.
package appeng.me.service.helpers;

import appeng.api.networking.IGridConnection;

public record ConnectionWrapper(IGridConnection getConnection) {
}
