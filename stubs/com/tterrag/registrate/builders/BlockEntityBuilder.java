// Stand-in for Registrate's BlockEntityBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.nullness.NonNullFunction;

import java.util.function.Supplier;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public class BlockEntityBuilder<T extends BlockEntity, P> extends AbstractBuilder<BlockEntityType<?>, BlockEntityType<T>, P, BlockEntityBuilder<T, P>> {
	private final BlockEntityFactory<T> factory;
	private Supplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;
	public BlockEntityBuilder(CreateRegistrate owner, P parent, String name, BlockEntityFactory<T> factory) {
		super(owner, parent, name, new BlockEntityEntry<>(owner.id(name)), BuiltInRegistries.BLOCK_ENTITY_TYPE, 2);
		this.factory = factory;
	}
	@Override
	@SuppressWarnings("unchecked")
	protected BlockEntityType<T> createEntry() {
		BlockEntityType<T>[] type = new BlockEntityType[1];
		type[0] = new BlockEntityType<>((pos, state) -> factory.create(type[0], pos, state));
		// The renderer is registered at once when the type is created on a client, rather than in
		// the client's renderer-registration event as Registrate does.
		if (renderer != null && FMLEnvironment.dist == Dist.CLIENT) { BlockEntityRenderers.register(type[0], ctx -> renderer.get().apply(ctx)); }
		return type[0];
	}
	// The valid blocks serve only the host's checks, which this stand-in does not make.
	public BlockEntityBuilder<T, P> validBlock(Supplier<? extends Block> block) { return this; }
	public BlockEntityBuilder<T, P> renderer(Supplier<NonNullFunction<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
		this.renderer = renderer;
		return this;
	}
	@Override
	public BlockEntityEntry<T> register() { return (BlockEntityEntry<T>) super.register(); }
	@FunctionalInterface
	public interface BlockEntityFactory<T extends BlockEntity> {
		T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
	}
}
