// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final MapCodec<BlockPos> CODEC = new MapCodec<>();
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public static BlockPos containing(Vec3 v) { return new BlockPos((int) Math.floor(v.x), (int) Math.floor(v.y), (int) Math.floor(v.z)); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
	public BlockPos offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
	public BlockPos subtract(Vec3i v) { return offset(-v.getX(), -v.getY(), -v.getZ()); }
	public BlockPos below() { return offset(0, -1, 0); }
	public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
	public Vec3 getCenter() { return Vec3.atCenterOf(this); }
}
