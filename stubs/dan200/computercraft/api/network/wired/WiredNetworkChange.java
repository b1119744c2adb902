// Stand-in for CC.
package dan200.computercraft.api.network.wired;

import java.util.Set;

public record WiredNetworkChange(Set<WiredNode> added, Set<WiredNode> removed) {
}
