/*
 * Registers the mod's ponder content: scenes are filed under the mod id, and the connector block
 * gets one storyboard, "connector", whose scene CablePonder::connector builds.
 */
package com.norvavel.aerocables.client;

import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CommonRegistration;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;

/**
 * The mod's ponder scenes.
 */
public class ACPonderPlugin implements PonderPlugin {

	@Override
	public String getModId() {
		return AeroCables.MODID;
	}

	@Override
	public void registerScenes(PonderSceneRegistrationHelper helper) {
		helper.addStoryBoard(CommonRegistration.CONNECTOR, "connector", CablePonder::connector);
	}
}
