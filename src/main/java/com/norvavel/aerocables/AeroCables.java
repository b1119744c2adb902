/*
 * Bootstraps the mod and keeps the registry of cable kinds. Each static `Cable` field builds its
 * `CableType` and adds itself to `ALL_CABLES` only when the matching mod is loaded. The
 * constructor, the setup listeners and `ClientRegistration` then loop over that list to register
 * content, capabilities and client parts. Cables for absent mods therefore take part in no
 * registration step.
 */
package com.norvavel.aerocables;

import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.norvavel.aerocables.client.ClientRegistration;
import com.norvavel.aerocables.common.CableType;
import com.norvavel.aerocables.common.CommonRegistration;
import com.norvavel.aerocables.compat.ae.AECableType;
import com.norvavel.aerocables.compat.cc.CCCableType;
import com.norvavel.aerocables.compat.fe.FECableType;
import com.norvavel.aerocables.compat.rs.RSCableType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.slf4j.Logger;

@Mod(AeroCables.MODID)
public class AeroCables {
	public static final String MODID = "aerocables";
	public static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Must stay declared above the `Cable` fields, because static initializers run in textual
	 * order and each `Cable` constructor adds to this list.
	 */
	public static final List<Cable> ALL_CABLES = new ArrayList<>();
	public static final String AE = "ae2";
	public static final String RS = "refinedstorage";
	public static final String ID = "integrateddynamics";
	public static final String CC = "computercraft";
	private static CreateRegistrate registrate;

	/**
	 * Uses the platform's own id as the mod check, so this cable is created whenever NeoForge is
	 * running.
	 */
	public static final Cable FE_CABLE = new Cable("neoforge", () -> FECableType::new);
	public static final Cable AE_CABLE = new Cable(AE, () -> AECableType::new);
	public static final Cable RS_CABLE = new Cable(RS, () -> RSCableType::new);
	public static final Cable CC_CABLE = new Cable(CC, () -> CCCableType::new);

	public AeroCables(IEventBus modEventBus, ModContainer modContainer) {
		modEventBus.addListener(this::commonSetup);
		modEventBus.addListener(this::doClientStuff);
		modEventBus.addListener(this::registerCapabilities);

		modContainer.registerConfig(ModConfig.Type.COMMON, Config.commonSpec);
		modContainer.registerConfig(ModConfig.Type.SERVER, Config.serverSpec);
		modEventBus.register(Config.get());

		registrate = CreateRegistrate.create(MODID).registerEventListeners(modEventBus);
		CommonRegistration.register(modEventBus);
		ALL_CABLES.forEach(c -> c.type.register(registrate));

		// Client-only pre-initialisation runs only on the physical client, so dedicated servers
		// never call it.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			ClientRegistration.preInit();
		}
	}

	private void commonSetup(final FMLCommonSetupEvent event) {
		LOGGER.info("Create Aero Cables starting");
	}

	private void doClientStuff(final FMLClientSetupEvent event) {
		event.enqueueWork(ClientRegistration::register);
	}

	private void registerCapabilities(RegisterCapabilitiesEvent event) {
		ALL_CABLES.forEach(c -> c.type.registerCapabilities(event));
	}

	public static CreateRegistrate registrate() {
		return registrate;
	}

	/**
	 * Pairs a mod id with its cable type. The type is built, and the cable listed, only if that
	 * mod is present.
	 */
	public static class Cable {
		public final String modid;
		/**
		 * Stays null when the mod is absent, so the accessors below throw `NullPointerException`
		 * for such a cable.
		 */
		public CableType<?> type;

		/**
		 * The outer supplier delays any reference to the compat type's constructor until after the
		 * `isLoaded` check, so that class is only touched when its mod is present.
		 */
		public Cable(String modid, Supplier<Supplier<CableType<?>>> typeFactory) {
			this.modid = modid;
			if (ModList.get().isLoaded(modid)) {
				this.type = typeFactory.get().get();
				ALL_CABLES.add(this);
			}
		}

		/**
		 * Unchecked cast: the caller's `T` is not verified against the real block entity type.
		 */
		@SuppressWarnings("unchecked")
		public <T extends BlockEntity> BlockEntityType<T> blockEntityType() {
			return (BlockEntityType<T>) type.blockEntityType();
		}

		public Block block() {
			return type.block();
		}

		public Item item() {
			return type.item();
		}
	}
}
