package com.norvavel.aerocables.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norvavel.aerocables.common.CableModel;
import com.norvavel.aerocables.common.ICableConnector;

import dev.ryanhcode.sable.companion.math.JOMLConversion;
import dev.simulated_team.simulated.content.blocks.rope.RopeStrandHolderBehavior;

import java.util.List;

import net.createmod.catnip.render.CachedBuffers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/**
 * Draws the cable along the rope of a linked connector.
 */
public class CableRenderer<T extends BlockEntity & ICableConnector> implements BlockEntityRenderer<T> {

	public CableRenderer(BlockEntityRendererProvider.Context context) {
	}

	/**
	 * Only the end whose holder owns the rope draws, so a pair draws once.
	 */
	@Override
	public void render(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
		RopeStrandHolderBehavior rope = be.getRope();
		if (rope == null || !rope.ownsRope() || rope.getClientStrand() == null)
			return;
		List<Vec3> points = rope.getClientStrand().getPoints().stream().map(p -> JOMLConversion.toMojang(p.position())).toList();
		renderCable(be.cableModel(), points, be.getPosition(), be.getBlockState(), ms, buffer);
	}

	/**
	 * Draws the model, one block long along +Z, once per segment, stretched from each point to the
	 * next. The pose stack stands at origin.
	 */
	public static void renderCable(CableModel model, List<Vec3> points, BlockPos origin, BlockState state, PoseStack ms, MultiBufferSource buffer) {
		for (int i = 0; i < points.size() - 1; i++) {
			Vec3 start = points.get(i).subtract(origin.getX(), origin.getY(), origin.getZ());
			Vec3 segment = points.get(i + 1).subtract(points.get(i));
			CachedBuffers.partial(model.cable(), state)
					.translate(start.x, start.y, start.z)
					.rotate(new Quaternionf().rotationTo(0, 0, 1, (float) segment.x, (float) segment.y, (float) segment.z))
					.scale(1, 1, (float) segment.length())
					.renderInto(ms, buffer.getBuffer(RenderType.cutoutMipped()));
		}
	}

	@Override
	public AABB getRenderBoundingBox(T be) {
		return ((ICustomRenderBox) be).getRenderBoundingBox();
	}
}
