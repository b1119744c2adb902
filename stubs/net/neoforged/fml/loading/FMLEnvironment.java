// Stand-in for NeoForge's FMLEnvironment: the dist the loader runs on.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
