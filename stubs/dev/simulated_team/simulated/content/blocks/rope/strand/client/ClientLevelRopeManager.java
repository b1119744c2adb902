// Stand-in for Simulated's ClientLevelRopeManager.
package dev.simulated_team.simulated.content.blocks.rope.strand.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.level.Level;

public class ClientLevelRopeManager {
	private static final Map<Level, ClientLevelRopeManager> MANAGERS = new WeakHashMap<>();
	private final List<ClientRopeStrand> strands = new ArrayList<>();
	public static ClientLevelRopeManager getOrCreate(Level level) { return MANAGERS.computeIfAbsent(level, l -> new ClientLevelRopeManager()); }
	public List<ClientRopeStrand> getAllStrands() { return strands; }
}
