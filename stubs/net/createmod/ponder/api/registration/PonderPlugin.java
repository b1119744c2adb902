// Stand-in for Ponder's PonderPlugin.
package net.createmod.ponder.api.registration;

public interface PonderPlugin {
	String getModId();
	default void registerScenes(PonderSceneRegistrationHelper helper) {}
}
