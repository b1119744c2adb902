// Stand-in for Simulated's SimBlocks.
package dev.simulated_team.simulated.index;

import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBlock;
import dev.simulated_team.simulated.content.blocks.rope.rope_connector.RopeConnectorBlockEntity;
import dev.simulated_team.simulated.content.blocks.rope.rope_winch.RopeWinchBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public final class SimBlocks {
	public static final RopeStrandHolderBlock ROPE_CONNECTOR = register("rope_connector", new RopeStrandHolderBlock(RopeConnectorBlockEntity::new));
	public static final RopeStrandHolderBlock ROPE_WINCH = register("rope_winch", new RopeStrandHolderBlock(RopeWinchBlockEntity::new));
	private static RopeStrandHolderBlock register(String name, RopeStrandHolderBlock block) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("simulated", name);
		BuiltInRegistries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
		return BuiltInRegistries.BLOCK.register(id, block);
	}
}
