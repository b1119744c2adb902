// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String getModId, IEventBus getEventBus, List<ModConfig> getConfigs) {
	public ModContainer(String modId, IEventBus eventBus) { this(modId, eventBus, new ArrayList<>()); }
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { getConfigs.add(new ModConfig(type, spec, getModId + "-" + type.name().toLowerCase() + ".toml")); }
}
