// Stand-in for NeoForge's RegisterCapabilitiesEvent: block entity capability providers registered.
package net.neoforged.neoforge.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	private static final Map<BlockEntityType<?>, List<String>> REGISTERED = new HashMap<>();
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
		capability.register(type, provider);
		REGISTERED.computeIfAbsent(type, t -> new ArrayList<>()).add(capability.name().toString());
	}
	/**
	 * Not in NeoForge: lets a host list the capability names registered for each block entity
	 * type.
	 */
	public static List<String> registered(BlockEntityType<?> type) { return REGISTERED.getOrDefault(type, List.of()); }
}
