// Stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.MapCodec;

public class DataComponentType<T> {
	public static <T> Builder<T> builder() { return new Builder<>(); }
	public static class Builder<T> {
		// Stacks are not saved here, so the codec is not kept.
		public Builder<T> persistent(MapCodec<T> codec) { return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(); }
	}
}
