/*
 * Cable spool item that places the RS connector block. After placement, when a player used it, the
 * player's profile id is recorded on the RS connector entity through setPlacedBy; with no player,
 * nothing is recorded.
 */
package com.norvavel.aerocables.compat.rs;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableItem;
import com.norvavel.aerocables.common.ICableConnector;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class RSCableItem extends CableItem {
	public RSCableItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	protected Block getConnectorBlock() {
		return AeroCables.RS_CABLE.block();
	}

	@Override
	protected void setupConnector(ICableConnector cc, UseOnContext context) {
		if(context.getPlayer() != null && cc instanceof RSCableConnectorBlockEntity be) {
			be.setPlacedBy(context.getPlayer().getGameProfile().getId());
		}
	}
}
