// Stand-in for AE2's GridHelper: makes managed nodes and connections.
package appeng.api.networking;

import appeng.me.ManagedGridNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public final class GridHelper {
	private static final Map<Level, List<Runnable>> FIRST_TICK = new HashMap<>();
	static {
		NeoForge.EVENT_BUS.addListener(LevelTickEvent.Pre.class, e -> {
			List<Runnable> due = FIRST_TICK.remove(e.getLevel());
			if (due != null) due.forEach(Runnable::run);
		});
	}
	public static <T> IManagedGridNode createManagedNode(T owner, IGridNodeListener<? super T> listener) { return new ManagedGridNode<>(owner, listener); }
	/**
	 * Connecting never fails here, unlike AE2, whose createConnection throws
	 * FailedConnectionException when the nodes cannot be joined.
	 */
	public static IGridConnection createConnection(IGridNode a, IGridNode b) { return ((ManagedGridNode<?>) a).connect((ManagedGridNode<?>) b); }
	public static <T extends BlockEntity> void onFirstTick(T blockEntity, Consumer<? super T> callback) {
		FIRST_TICK.computeIfAbsent(blockEntity.getLevel(), l -> new ArrayList<>()).add(() -> {
			if (!blockEntity.isRemoved()) callback.accept(blockEntity);
		});
	}
}
