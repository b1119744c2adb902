// Stand-in for Minecraft's DirectionalBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class DirectionalBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.values()));
	protected DirectionalBlock(Properties properties) { super(properties); }
	protected abstract MapCodec<? extends DirectionalBlock> codec();
}
