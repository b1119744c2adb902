// Stand-in for Simulated's SimBlockStateGen: directional-axis blockstates over the block's own models.
package dev.simulated_team.simulated.data;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;

import dev.simulated_team.simulated.service.SimBlockStateService;

import net.minecraft.world.level.block.Block;

public final class SimBlockStateGen {
	public static <B extends Block> void directionalAxisBlock(DataGenContext<Block, B> ctx, RegistrateBlockstateProvider prov) {
		SimBlockStateService.INSTANCE.directionalAxisBlock(ctx, prov, (state, vertical) -> {
			String axis = vertical ? "vertical" : "horizontal";
			return prov.models().withExistingParent(ctx.getName() + "_" + axis, prov.modLoc("block/connected_connector_" + axis));
		});
	}
}
