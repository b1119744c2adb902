// Stand-in for Registrate's RegistrateItemModelProvider: models under item/.
package com.tterrag.registrate.providers;

import net.neoforged.neoforge.client.model.generators.ModelProvider;

public class RegistrateItemModelProvider extends ModelProvider {
	public RegistrateItemModelProvider(String modid) { super(modid, "item"); }
}
