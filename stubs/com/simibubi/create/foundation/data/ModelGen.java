// Stand-in for Create's ModelGen.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import net.minecraft.world.item.BlockItem;

public final class ModelGen {
	public static <I extends BlockItem, P> NonNullFunction<ItemBuilder<I, P>, P> customItemModel() {
		return b -> b.model((c, p) -> p.withExistingParent(c.getName(), p.modLoc("block/" + c.getName() + "/item"))).build();
	}
}
