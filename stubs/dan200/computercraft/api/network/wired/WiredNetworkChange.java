// Stand-in for CC: Tweaked's WiredNetworkChange: the nodes a network gained and lost.
package dan200.computercraft.api.network.wired;

import java.util.Set;

public record WiredNetworkChange(Set<WiredNode> added, Set<WiredNode> removed) {
}
