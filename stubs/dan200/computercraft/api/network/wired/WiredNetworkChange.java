// Stand-in for CC: Tweaked's WiredNetworkChange.
package dan200.computercraft.api.network.wired;

import java.util.Set;

public record WiredNetworkChange(Set<WiredNode> added, Set<WiredNode> removed) {
}
