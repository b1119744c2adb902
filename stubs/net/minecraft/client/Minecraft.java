// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

/**
 * One bare instance whose player, level, screen and hitResult stay null until set, whereas the
 * game client fills them as it runs.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public Object screen;
	public HitResult hitResult;
	public static Minecraft getInstance() { return INSTANCE; }
}
