/*
 * The spool item for ME cables, which differs from CableItem only in naming the ME connector block
 * from AE_CABLE as its connector block.
 */
package com.norvavel.aerocables.compat.ae;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CableItem;

import net.minecraft.world.level.block.Block;

public class AECableItem extends CableItem {

	public AECableItem(Properties properties) {
		super(properties);
	}

	@Override
	protected Block getConnectorBlock() {
		return AeroCables.AE_CABLE.block();
	}

}
