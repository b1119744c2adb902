// Stand-in for Create's SharedProperties.
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class SharedProperties {
	/**
	 * Default properties, unlike Create's stone-like ones.
	 */
	public static BlockBehaviour.Properties stone() { return BlockBehaviour.Properties.of(); }
}
