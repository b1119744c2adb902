// Stand-in for Ponder's SceneBuildingUtil.
package net.createmod.ponder.api.scene;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
	public Select select() { return new Select(); }
	public Vectors vector() { return new Vectors(); }
	public static class Select {
		public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) { return new Selection(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2)); }
		public Selection position(int x, int y, int z) { return fromTo(x, y, z, x, y, z); }
	}
	public static class Vectors {
		public Vec3 centerOf(int x, int y, int z) { return Vec3.atCenterOf(new BlockPos(x, y, z)); }
	}
}
