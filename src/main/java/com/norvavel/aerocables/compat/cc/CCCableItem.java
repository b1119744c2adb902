/*
 * Cable spool item whose placed connector is the CC connector block registered under
 * AeroCables.CC_CABLE.
 */
package com.norvavel.aerocables.compat.cc;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class CCCableItem extends CableItem {

	public CCCableItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	protected Block getConnectorBlock() {
		return AeroCables.CC_CABLE.block();
	}

}
