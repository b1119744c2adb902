/*
 * Spool item for the energy cable. It places the connector block registered under
 * AeroCables.FE_CABLE, and its tooltip shows the configured transfer rate in gray.
 */
package com.norvavel.aerocables.compat.fe;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.Config;
import com.norvavel.aerocables.common.CableItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

public class FECableItem extends CableItem {

	public FECableItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	protected Block getConnectorBlock() {
		return AeroCables.FE_CABLE.block();
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
		// Read on every tooltip draw, so the tooltip always shows the current config value.
		int transfer = Config.get().feCableTransfer;
		// The rate fills the %s placeholder of the tooltip text registered in FECableType.
		tooltipComponents.add(Component.translatable("tooltip.aerocables.feCableTransferRate", transfer).withStyle(ChatFormatting.GRAY));
	}
}
