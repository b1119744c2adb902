// Stand-in for CC: Tweaked's WiredNode: a node whose network is every node reachable.
package dan200.computercraft.api.network.wired;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WiredNode {
	private final WiredElement element;
	private final Set<WiredNode> links = new HashSet<>();
	public WiredNode(WiredElement element) { this.element = element; }
	private Set<WiredNode> network() {
		Set<WiredNode> seen = new HashSet<>();
		ArrayDeque<WiredNode> todo = new ArrayDeque<>(List.of(this));
		while (!todo.isEmpty()) { WiredNode n = todo.pop(); if (seen.add(n)) todo.addAll(n.links); }
		return seen;
	}
	public boolean connectTo(WiredNode node) { return link(node, true); }
	public boolean disconnectFrom(WiredNode node) { return link(node, false); }
	public boolean remove() { boolean linked = !links.isEmpty(); List.copyOf(links).forEach(this::disconnectFrom); return linked; }
	private boolean link(WiredNode node, boolean add) {
		Set<WiredNode> mine = network(), theirs = node.network();
		if (add ? !links.add(node) : !links.remove(node)) return false;
		if (add) node.links.add(this); else node.links.remove(this);
		tell(mine);
		if (!mine.contains(node)) tell(theirs);
		return true;
	}
	/**
	 * Changes here list the nodes that joined or left each element's network; CC: Tweaked's
	 * changes report peripherals added and removed instead.
	 */
	private static void tell(Set<WiredNode> before) {
		for (WiredNode n : before) {
			Set<WiredNode> now = n.network(), added = new HashSet<>(now), removed = new HashSet<>(before);
			added.removeAll(before);
			removed.removeAll(now);
			if (!added.isEmpty() || !removed.isEmpty()) n.element.networkChanged(new WiredNetworkChange(added, removed));
		}
	}
}
