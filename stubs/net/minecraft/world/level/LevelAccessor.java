// Stand-in for Minecraft's LevelAccessor: the level type that tick callbacks are keyed by.
package net.minecraft.world.level;

public interface LevelAccessor {
}
