/*
 * Connects client-side cable features to the lifecycle. `preInit` runs from the mod constructor on
 * the client. `register` runs as queued work from client setup: it registers each cable type's
 * client parts and the ponder plugin, and hooks `ClientCableItemHandler.tick` to run after every
 * client tick.
 */
package com.norvavel.aerocables.client;

import com.norvavel.aerocables.AeroCables;

import net.createmod.ponder.foundation.PonderIndex;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ClientRegistration {

	public static void register() {
		AeroCables.ALL_CABLES.forEach(c -> c.type.registerClient());
		PonderIndex.addPlugin(new ACPonderPlugin());
		NeoForge.EVENT_BUS.addListener(ClientRegistration::postClientTick);
	}

	public static void preInit() {
		AeroCables.ALL_CABLES.forEach(c -> c.type.clientPreInit());
	}

	public static void postClientTick(ClientTickEvent.Post event) {
		ClientCableItemHandler.tick();
	}
}
