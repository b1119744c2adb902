// Stand-in for Minecraft's NbtUtils.
package net.minecraft.nbt;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public final class NbtUtils {
	/**
	 * Gives a bare int array where the game gives an IntArrayTag.
	 */
	public static int[] writeBlockPos(BlockPos pos) {
		return new int[] { pos.getX(), pos.getY(), pos.getZ() };
	}
	public static Optional<BlockPos> readBlockPos(CompoundTag tag, String key) {
		return tag.get(key) instanceof int[] a && a.length == 3 ? Optional.of(new BlockPos(a[0], a[1], a[2])) : Optional.empty();
	}
}
