// Stand-in for Simulated's SimBlockStateService: blockstates for a directional block.
package dev.simulated_team.simulated.service;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;

import java.util.function.BiFunction;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.ModelFile;

public class SimBlockStateService {
	public static final SimBlockStateService INSTANCE = new SimBlockStateService();
	public <B extends Block> void directionalAxisBlock(DataGenContext<Block, B> ctx, RegistrateBlockstateProvider prov, BiFunction<BlockState, Boolean, ModelFile> models) {
		for (BlockState state : ctx.get().getStateDefinition().getPossibleStates()) {
			Direction facing = state.getValue(DirectionalBlock.FACING);
			boolean vertical = facing.getAxis() == Direction.Axis.Y;
			int x = facing == Direction.DOWN ? 180 : 0;
			int y = switch (facing) {
			case EAST -> 90;
			case SOUTH -> 180;
			case WEST -> 270;
			default -> 0;
			};
			prov.variant(state, models.apply(state, vertical), x, y);
		}
	}
}
