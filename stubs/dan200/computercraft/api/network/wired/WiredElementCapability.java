// Stand-in for CC: Tweaked's WiredElementCapability.
package dan200.computercraft.api.network.wired;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.capabilities.BlockCapability;

public final class WiredElementCapability {
	private static final BlockCapability<WiredElement, Direction> CAPABILITY =
			BlockCapability.create(ResourceLocation.fromNamespaceAndPath("computercraft", "wired_node"), WiredElement.class, Direction.class);
	public static BlockCapability<WiredElement, Direction> get() { return CAPABILITY; }
}
