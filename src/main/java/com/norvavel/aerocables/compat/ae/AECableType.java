/*
 * Defines the ME cable kind. It registers the connector block, block entity and spool item through
 * AbstractCableType's Registrate helpers, and exposes each connector block entity to AE as an
 * in-world grid node host. It also generates connector models that vary with orientation and
 * POWERED, and prefix "ae" names its assets.
 */
package com.norvavel.aerocables.compat.ae;

import appeng.api.AECapabilities;
import appeng.datagen.providers.tags.ConventionTags;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.norvavel.aerocables.common.AbstractCableType;
import com.norvavel.aerocables.common.CableConnectorBlock;
import com.norvavel.aerocables.common.CommonRegistration;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateBlockstateProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.model.generators.ModelFile;

public class AECableType extends AbstractCableType<AECableConnectorBlockEntity>{

	@Override
	public void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The block entity itself is the capability, since it implements
		// IGridConnectedBlockEntity; the context argument is ignored. blockEntity must already be
		// set by register when this event fires.
		event.registerBlockEntity(
                AECapabilities.IN_WORLD_GRID_NODE_HOST,
                blockEntity.get(),
                (be, ctx) -> be
        );
	}

	@Override
	public void register(CreateRegistrate registrate) {
		// super runs first, then block, blockEntity and item are assigned in that order, the block
		// entity after the block it belongs to.
		super.register(registrate);
		block = block(registrate, AECableConnectorBlock::new)
				.lang("ME Cable Connector")
				.register();
		blockEntity = blockEntity(registrate, AECableConnectorBlockEntity::new)
				.register();

		item = item(registrate, AECableItem::new)
				.lang("ME Cable Spool")
				.recipe((c, p) -> ShapedRecipeBuilder
						.shaped(RecipeCategory.MISC, c.get(), 1)
						.pattern("CCC").pattern("C-C").pattern("CCC")
						.define('C', ConventionTags.GLASS_CABLE)
						.define('-', CommonRegistration.CABLE)
						.unlockedBy("has_ingredient", RegistrateRecipeProvider.has(CommonRegistration.CABLE))
						.save(p))
				.register();
	}

	@Override
	protected String prefix() {
		return "ae";
	}

	@Override
	protected <B extends CableConnectorBlock<AECableConnectorBlockEntity>> ModelFile blockmodel(DataGenContext<Block, B> ctx,
			RegistrateBlockstateProvider prov, BlockState blockState, boolean vertical) {
		boolean powered = blockState.getValue(AECableConnectorBlock.POWERED);
		// A vertical powered state gets the model "<name>_vertical_on", parented on
		// block/ae_connector/vertical with base texture block/ae_connector_on; the four
		// orientation and power combinations each get their own model.
		return prov.models().withExistingParent(ctx.getName() + (vertical ? "_vertical" : "_horizontal") + (powered ? "_on" : "_off"), prov.modLoc("block/ae_connector/" + (vertical ? "vertical" : "horizontal")))
				.texture("base", prov.modLoc("block/ae_connector" + (powered ? "_on" : "_off")));
	}

}
