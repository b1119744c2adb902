// Stand-in for CC: Tweaked's WiredElement.
package dan200.computercraft.api.network.wired;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface WiredElement {
	WiredNode getNode();
	Level getLevel();
	Vec3 getPosition();
	String getSenderID();
	void networkChanged(WiredNetworkChange change);
}
