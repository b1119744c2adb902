// Stand-in for CC: Tweaked's WiredNode: a node that links to other nodes; its network is every node reachable.
package dan200.computercraft.api.network.wired;

public interface WiredNode {
	WiredElement getElement();
	boolean connectTo(WiredNode node);
	boolean disconnectFrom(WiredNode node);
	boolean remove();
}
