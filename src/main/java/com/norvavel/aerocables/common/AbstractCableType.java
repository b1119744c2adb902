/*
 * Shared base for cable types that builds the registrate entries for a connector block, its block
 * entity and a cable item, all named from prefix(). The getters block(), item() and
 * blockEntityType() read the block, item and blockEntity fields. This class never assigns those
 * fields, so they must be set before the getters are called. The model field stays null until
 * clientPreInit runs.
 */
package com.norvavel.aerocables.common;

import com.simibubi.create.AllTags;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.SharedProperties;
import com.norvavel.aerocables.client.CableRenderer;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import dev.simulated_team.simulated.index.SimTags;
import dev.simulated_team.simulated.service.SimBlockStateService;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.ModelFile;

public abstract class AbstractCableType<T extends BlockEntity & ICableConnector> implements CableType<T> {
	protected BlockEntry<?> block;
	protected BlockEntityEntry<T> blockEntity;
	protected ItemEntry<?> item;
	protected CableModel model;

	protected abstract String prefix();

	@Override
	@SuppressWarnings("unchecked")
	public BlockEntityType<T> blockEntityType() {
		return (BlockEntityType<T>) this.blockEntity.get();
	}

	/**
	 * The connector block id is prefix + "_connector". It uses stone-like properties,
	 * cutout-mipped rendering and no occlusion, and is tagged for pickaxe and axe plus the brittle
	 * and super-light tags. Its loot drops the common connector instead of itself, so breaking it
	 * gives back a plain connector.
	 */
	protected <B extends CableConnectorBlock<T>> BlockBuilder<B, CreateRegistrate> block(CreateRegistrate registrate, NonNullFunction<BlockBehaviour.Properties, B> factory) {
		return registrate.block(prefix() + "_connector", factory)
				.initialProperties(SharedProperties::stone)
				.addLayer(() -> RenderType::cutoutMipped)
				.blockstate(this::blockstate)
				.properties(p -> p
						.noOcclusion()
				)
				.tag(
						BlockTags.MINEABLE_WITH_PICKAXE,
						BlockTags.MINEABLE_WITH_AXE,
						AllTags.AllBlockTags.BRITTLE.tag,
						SimTags.Blocks.SUPER_LIGHT
				)
				.asOptional().loot((t, c) -> t.dropOther(c, CommonRegistration.CONNECTOR));
	}

	protected <B extends CableConnectorBlock<T>> void blockstate(DataGenContext<Block, B> ctx, RegistrateBlockstateProvider prov) {
		// Hands blockmodel to the shared directional-axis helper as the callback that picks a
		// model from a state and a vertical flag.
		SimBlockStateService.INSTANCE.directionalAxisBlock(ctx, prov, (blockState, vertical) -> blockmodel(ctx, prov, blockState, vertical));
	}

	protected <B extends CableConnectorBlock<T>> ModelFile blockmodel(DataGenContext<Block, B> ctx, RegistrateBlockstateProvider prov, BlockState blockState, boolean vertical) {
		// blockState is ignored and only the vertical flag matters. For example, a block named
		// x_connector with vertical true gets the model x_connector_vertical, whose parent is
		// block/connected_connector_vertical.
		return prov.models().withExistingParent(ctx.getName() + (vertical ? "_vertical" : "_horizontal"), prov.modLoc("block/connected_connector_" + (vertical ? "vertical" : "horizontal")));
	}

	/**
	 * Shares the prefix + "_connector" id with the block and binds CableRenderer. validBlock reads
	 * the block field at this call, so block must already be assigned.
	 */
	protected BlockEntityBuilder<T, CreateRegistrate> blockEntity(CreateRegistrate registrate, BlockEntityBuilder.BlockEntityFactory<T> factory) {
		return registrate.blockEntity(prefix() + "_connector", factory)
				.renderer(() -> CableRenderer::new)
				.validBlock(block);
	}

	/**
	 * The item id is prefix + "_cable". Its model extends item/cable_base and uses the texture
	 * block/<prefix>_cable.
	 */
	protected <I extends CableItem> ItemBuilder<I, CreateRegistrate> item(CreateRegistrate registrate, NonNullFunction<Item.Properties, I> factory) {
		return registrate.item(prefix() + "_cable", factory)
				.model((c, p) -> p
						.withExistingParent(prefix() + "_cable", p.modLoc("item/cable_base"))
						.texture("cable", p.modLoc("block/" + prefix() + "_cable"))
				)
				.asOptional();
	}

	@Override
	public void register(CreateRegistrate registrate) {
		// Generates a block model named <prefix>_cable, a child of block/cable using the same
		// cable texture, through the blockstate data provider.
		registrate.addDataGenerator(ProviderType.BLOCKSTATE, m -> m.models()
				.withExistingParent(
						prefix() + "_cable",
						m.modLoc("block/cable")
				)
				.texture("cable", m.modLoc("block/" + prefix() + "_cable")));
	}

	@Override
	public Block block() {
		return this.block.get();
	}

	@Override
	public Item item() {
		return this.item.get();
	}

	@Override
	public void clientPreInit() {
		// The model is created only here, so cableModel() returns null before client pre-init.
		this.model = new SimpleCableModel(prefix());
	}

	@Override
	public CableModel cableModel() {
		return model;
	}
}
