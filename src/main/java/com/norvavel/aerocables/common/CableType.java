/*
 * Contract for one kind of cable: registering its content and capabilities, client setup, and
 * access to its block, item, block entity type and cable model. registerClient does nothing unless
 * it is overridden.
 */
package com.norvavel.aerocables.common;

import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public interface CableType<T extends BlockEntity & ICableConnector> {
	void registerCapabilities(RegisterCapabilitiesEvent event);
	void register(CreateRegistrate registrate);
	BlockEntityType<T> blockEntityType();
	Block block();
	default void registerClient() {}
	void clientPreInit();
	Item item();
	CableModel cableModel();
}
