// Stand-in for CC: Tweaked's ComputerCraftAPI: makes wired nodes.
package dan200.computercraft.api;

import dan200.computercraft.api.network.wired.WiredElement;
import dan200.computercraft.api.network.wired.WiredNode;

public final class ComputerCraftAPI {
	public static WiredNode createWiredNodeForElement(WiredElement element) {
		throw new UnsupportedOperationException("CC stand-in network is not written yet");
	}
}
