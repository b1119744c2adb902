/*
 * Registers the RS cable's connector block, block entity and spool item together with its crafting
 * recipe. It also exposes each connector entity's container provider as Refined Storage's network
 * node capability, which Refined Storage needs in order to find the connector as a node.
 * registerCapabilities reads blockEntity, so register must have run before it.
 */
package com.norvavel.aerocables.compat.rs;

import com.refinedmods.refinedstorage.common.content.Tags;
import com.refinedmods.refinedstorage.neoforge.api.RefinedStorageNeoForgeApi;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.norvavel.aerocables.common.AbstractCableType;
import com.norvavel.aerocables.common.CommonRegistration;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class RSCableType extends AbstractCableType<RSCableConnectorBlockEntity> {

	@Override
	public void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerBlockEntity(
				RefinedStorageNeoForgeApi.INSTANCE.getNetworkNodeContainerProviderCapability(),
				blockEntity.get(),
				(be, side) -> be.getContainerProvider()
				);
	}

	@Override
	public void register(CreateRegistrate registrate) {
		super.register(registrate);
		block = block(registrate, RSCableConnectorBlock::new)
				.lang("RS Network Connector")
				.register();
		blockEntity = blockEntity(registrate, RSCableConnectorBlockEntity::new)
				.register();
		item = item(registrate, RSCableItem::new)
				.lang("RS Cable Spool")
				.recipe((c, p) -> {
					// Eight items from the Refined Storage cables tag around one common cable
					// craft one spool; the recipe unlocks once the player has a common cable.
					ShapedRecipeBuilder.shaped(RecipeCategory.MISC, c.get(), 1)
					.pattern("CCC")
					.pattern("C-C")
					.pattern("CCC")
					.define('C', Tags.CABLES)
					.define('-', CommonRegistration.CABLE)
					.unlockedBy("has_ingredient", RegistrateRecipeProvider.has(CommonRegistration.CABLE))
					.save(p);
				})
				.register();
	}

	@Override
	protected String prefix() {
		return "rs";
	}
}
