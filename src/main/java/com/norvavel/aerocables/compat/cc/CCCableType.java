/*
 * Registers the ComputerCraft cable type through Create's registrate helper. register first runs
 * the shared registration, then adds the connector block, its block entity and the spool item with
 * its name and crafting recipe. registerCapabilities makes the connector's wired element visible
 * to ComputerCraft. The "cc" prefix is returned for the shared base class to use.
 */
package com.norvavel.aerocables.compat.cc;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.norvavel.aerocables.common.AbstractCableType;
import com.norvavel.aerocables.common.CommonRegistration;

import dan200.computercraft.api.network.wired.WiredElementCapability;
import dan200.computercraft.shared.ModRegistry;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class CCCableType extends AbstractCableType<CCCableConnectorBlockEntity> {

	@Override
	public void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The lookup defers to getWiredElement, so only the mounted side, or a null side, returns
		// an element.
		event.registerBlockEntity(WiredElementCapability.get(), blockEntity.get(), (e, facing) -> e.getWiredElement(facing));
	}

	@Override
	public void register(CreateRegistrate registrate) {
		// The base registration runs before this type's own block, block entity and item are
		// added.
		super.register(registrate);
		block = block(registrate, CCCableConnectorBlock::new)
				.lang("CC Network Connector")
				.register();
		blockEntity = blockEntity(registrate, CCCableConnectorBlockEntity::new)
				.register();
		item = item(registrate, CCCableItem::new)
				.lang("CC Cable Spool")
				.recipe((ctx, prov) -> {
					// One spool is made from eight ComputerCraft cables around the shared base
					// cable. The recipe unlocks once the player holds a base cable.
					ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ctx.get(), 1)
					.pattern("CCC")
					.pattern("C-C")
					.pattern("CCC")
					.define('C', ModRegistry.Items.CABLE.get())
					.define('-', CommonRegistration.CABLE)
					.unlockedBy("has_ingredient", prov.has(CommonRegistration.CABLE))
					.save(prov);
				})
				.register();

	}

	@Override
	protected String prefix() {
		return "cc";
	}
}
