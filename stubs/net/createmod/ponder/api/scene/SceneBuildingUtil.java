// Stand-in for Ponder's SceneBuildingUtil: selections and vectors in scene coordinates.
package net.createmod.ponder.api.scene;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class SceneBuildingUtil {
	public Select select() { return new Select(); }
	public Vectors vector() { return new Vectors(); }
	public static class Select {
		public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
			Set<BlockPos> set = new LinkedHashSet<>();
			for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
				for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
					for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) set.add(new BlockPos(x, y, z));
			return new Selection(set);
		}
		public Selection position(int x, int y, int z) { return fromTo(x, y, z, x, y, z); }
	}
	public static class Vectors {
		public Vec3 centerOf(int x, int y, int z) { return Vec3.atCenterOf(new BlockPos(x, y, z)); }
	}
}
