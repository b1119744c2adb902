/*
 * Registers the energy cable type through Create's registrate helper. register runs the shared
 * registration, then adds the connector block, its block entity and the spool item with its
 * recipe. It also adds the raw translations for the tooltip and the config option.
 * registerCapabilities makes the connector's buffer reachable as a block energy storage. The "fe"
 * prefix is returned for the shared base class.
 */
package com.norvavel.aerocables.compat.fe;

import com.simibubi.create.AllItems;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.norvavel.aerocables.common.AbstractCableType;
import com.norvavel.aerocables.common.CommonRegistration;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.Tags;

public class FECableType extends AbstractCableType<FECableConnectorBlockEntity> {

	@Override
	public void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The lookup defers to getEnergyStorage, so only the mounted side answers.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, blockEntity.get(), (e, facing) -> e.getEnergyStorage(facing));
	}

	@Override
	public void register(CreateRegistrate registrate) {
		super.register(registrate);
		block = block(registrate, FECableConnectorBlock::new)
				.lang("Energy Cable Connector")
				.register();
		blockEntity = blockEntity(registrate, FECableConnectorBlockEntity::new)
				.register();
		item = item(registrate, FECableItem::new)
				.lang("Energy Cable Spool")
				.recipe((ctx, prov) -> {
					// One spool is made with copper sheets in the corners, redstone dust on the
					// edges and the shared base cable in the centre. The recipe unlocks once the
					// player holds a base cable.
					ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ctx.get(), 1)
					.pattern("CRC")
					.pattern("R-R")
					.pattern("CRC")
					.define('R', Tags.Items.DUSTS_REDSTONE)
					.define('C', AllItems.COPPER_SHEET)
					.define('-', CommonRegistration.CABLE)
					.unlockedBy("has_ingredient", prov.has(CommonRegistration.CABLE))
					.save(prov);
				})
				.register();

		// The %s takes the configured transfer rate that FECableItem passes in.
		registrate.addRawLang("tooltip.aerocables.feCableTransferRate", "Transfer Rate: %s FE/t");
		// Label for the transfer rate option that FECableConnectorBlockEntity and FECableItem read
		// through Config.
		registrate.addRawLang("config.aerocables.fe_cable_transfer", "Energy Cable Transfer Rate (FE/t)");
	}

	@Override
	protected String prefix() {
		return "fe";
	}

}
