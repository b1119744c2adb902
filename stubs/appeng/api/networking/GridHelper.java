// Stand-in for AE2's GridHelper: makes managed nodes and connections, and runs first-tick work.
package appeng.api.networking;

import java.util.function.Consumer;

import net.minecraft.world.level.block.entity.BlockEntity;

public final class GridHelper {
	public static <T> IManagedGridNode createManagedNode(T owner, IGridNodeListener<? super T> listener) {
		throw new UnsupportedOperationException("AE2 stand-in grid is not written yet");
	}
	public static IGridConnection createConnection(IGridNode a, IGridNode b) {
		throw new UnsupportedOperationException("AE2 stand-in grid is not written yet");
	}
	public static <T extends BlockEntity> void onFirstTick(T blockEntity, Consumer<? super T> callback) {
		throw new UnsupportedOperationException("AE2 stand-in grid is not written yet");
	}
}
