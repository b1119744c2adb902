// Stand-in for CC: Tweaked's ComputerCraftAPI.
package dan200.computercraft.api;

import dan200.computercraft.api.network.wired.WiredElement;
import dan200.computercraft.api.network.wired.WiredNode;

public final class ComputerCraftAPI {
	public static WiredNode createWiredNodeForElement(WiredElement element) { return new WiredNode(element); }
}
