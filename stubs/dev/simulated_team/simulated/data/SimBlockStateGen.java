// Stand-in for Simulated's SimBlockStateGen: directional-axis blockstates over the models the mod ships for the block.
package dev.simulated_team.simulated.data;

import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;

import dev.simulated_team.simulated.service.SimBlockStateService;

import net.minecraft.world.level.block.Block;

public final class SimBlockStateGen {
	public static <B extends Block> void directionalAxisBlock(DataGenContext<Block, B> ctx, RegistrateBlockstateProvider prov) {
		SimBlockStateService.INSTANCE.directionalAxisBlock(ctx, prov, (state, vertical) -> {
			return prov.models().getExistingFile(prov.modLoc("block/" + ctx.getName() + "/block_" + (vertical ? "vertical" : "horizontal")));
		});
	}
}
