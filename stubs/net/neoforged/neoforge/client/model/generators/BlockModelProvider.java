// Stand-in for NeoForge's BlockModelProvider: models under block/.
package net.neoforged.neoforge.client.model.generators;

public class BlockModelProvider extends ModelProvider {
	public BlockModelProvider(String modid) { super(modid, "block"); }
}
