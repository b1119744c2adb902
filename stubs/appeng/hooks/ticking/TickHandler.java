// Stand-in for AE2's TickHandler: work queued for the end of the current tick.
package appeng.hooks.ticking;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class TickHandler {
	private static final TickHandler INSTANCE = new TickHandler();
	private final List<Function<Level, ?>> callables = new ArrayList<>();
	private TickHandler() {
		NeoForge.EVENT_BUS.addListener(LevelTickEvent.Post.class, e -> {
			List<Function<Level, ?>> due = new ArrayList<>(callables);
			callables.clear();
			due.forEach(c -> c.apply(e.getLevel()));
		});
	}
	public static TickHandler instance() { return INSTANCE; }
	/**
	 * Ignores the level, unlike AE2, which runs the callable at that level's tick end.
	 */
	public void addCallable(LevelAccessor level, Function<Level, ?> callable) { callables.add(callable); }
}
