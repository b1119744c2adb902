// Stand-in for Ponder's PonderPlugin: a mod's scenes, registered when the index asks.
package net.createmod.ponder.api.registration;

public interface PonderPlugin {
	String getModId();
	default void registerScenes(PonderSceneRegistrationHelper helper) {}
}
