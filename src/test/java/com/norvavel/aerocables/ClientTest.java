/*
 * Client-side tests for the spool's link preview, the cable renderer and the connector ponder
 * scene. BUFFER is a buffer source that accepts only the FE cable model. For each draw it records
 * where the model's local origin and its +Z unit point end up, so DRAWN gains two entries per
 * segment. assertDrawnAlong matches these entries against a rope's points. level() builds a client
 * level with a strand hung from the winch at HOLDER_A to the holder at HOLDER_B and upward
 * connectors at A, B and C.
 */
package com.norvavel.aerocables;

import static com.norvavel.aerocables.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norvavel.aerocables.common.*;

import dev.simulated_team.simulated.index.SimBlocks;
import dev.simulated_team.simulated.ponder.elements.rope.RopeStrandElement;

import java.util.*;

import net.createmod.catnip.outliner.Outliner;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
	static final Minecraft MC = Minecraft.getInstance();
	static final BlockPos C = new BlockPos(5, 64, 30);
	static final List<Vec3> DRAWN = new ArrayList<>();
	// Each drawn model's segment ends; only the FE cable model may be drawn.
	static final MultiBufferSource BUFFER = type -> (model, m) -> {
		// Fails the test if anything but the FE cable model is drawn.
		assertEquals(AeroCables.FE_CABLE.type.cableModel().cable().modelLocation(), model);
		// The cable model spans 0 to 1 along +Z, so transforming (0,0,0) and (0,0,1) gives the
		// start and end of the drawn segment.
		for (Vector3f v : List.of(m.transformPosition(new Vector3f()), m.transformPosition(new Vector3f(0, 0, 1)))) DRAWN.add(new Vec3(v.x, v.y, v.z));
	};

	static void assertDrawnAlong(List<Vec3> points, List<Vec3> drawn) {
		// A strand of n points draws n - 1 segments, so there are 2n - 2 entries; entry i must lie
		// within 0.001 of point (i + 1) / 2, so entries 0, 1, 2, 3 map to points 0, 1, 1, 2.
		assertEquals(2 * points.size() - 2, drawn.size());
		for (int i = 0; i < drawn.size(); i++) assertEquals(0, drawn.get(i).distanceTo(points.get((i + 1) / 2)), 1e-3);
	}

	static ClientLevel level(Block connector) {
		DRAWN.clear();
		var level = new ClientLevel(Level.OVERWORLD);
		level.setBlock(HOLDER_A, SimBlocks.ROPE_WINCH.defaultBlockState(), 3);
		level.setBlock(HOLDER_B, SimBlocks.ROPE_CONNECTOR.defaultBlockState(), 3);
		holder(level, HOLDER_A).getBehavior().hangStrandTo(holder(level, HOLDER_B).getBehavior(), 5);
		for (BlockPos p : List.of(A, B, C)) level.setBlock(p, connector.defaultBlockState().setValue(DirectionalBlock.FACING, Direction.UP), 3);
		return level;
	}

	/**
	 * Sets up the client as if the player holds an FE spool with A selected while looking at
	 * target. It posts one client tick so the preview draws its outlines, then returns each
	 * outline key with its colour.
	 */
	static Map<Object, Integer> preview(ClientLevel level, BlockPos target) {
		var spool = new ItemStack(AeroCables.FE_CABLE.item());
		spool.set(CommonRegistration.CONNECTOR_SELECTED, A);
		MC.level = level;
		MC.player = new LocalPlayer(null);
		MC.player.setItemInHand(InteractionHand.MAIN_HAND, spool);
		MC.hitResult = new BlockHitResult(target.getCenter(), target);
		var outlines = Outliner.getInstance().getOutlines();
		// Clearing first keeps outlines from earlier previews out of the result.
		outlines.clear();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		Map<Object, Integer> colours = new HashMap<>();
		outlines.forEach((k, o) -> colours.put(k, o.color.getRGB()));
		return colours;
	}

	/**
	 * Expected map: the given keys plus the four rope point outlines RopePoint0_0 to RopePoint3_0,
	 * all in one colour.
	 */
	static Map<Object, Integer> outlines(int colour, String... keys) {
		Map<Object, Integer> map = new HashMap<>();
		for (String k : keys) map.put(k, colour);
		for (int i = 0; i < 4; i++) map.put("RopePoint" + i + "_0", colour);
		return map;
	}

	@Test
	void previewsInLimeOnlyWhenAStrandJoins() {
		var level = level(CommonRegistration.CONNECTOR.get());
		String first = "FirstCableAttachmentPoint";
		// Looking at B, which shares A's strand, shows both attachment points in 0x80FF20; looking
		// at C shows only the first one, in 0xFF4040.
		assertEquals(outlines(0x80FF20, first, "SecondCableAttachmentPoint"), preview(level, B));
		assertEquals(outlines(0xFF4040, first), preview(level, C));
		// While a screen is open, no outline is drawn.
		MC.screen = new Object();
		assertEquals(Map.of(), preview(level, B));
		MC.screen = null;
		// With A gone, only the first point shows, in 0xFF4040, and no rope points appear.
		level.setBlock(A, Blocks.AIR.defaultBlockState(), 3);
		assertEquals(Map.of(first, 0xFF4040), preview(level, B));
	}

	@Test
	void rendersFromTheOwningEnd() {
		var level = level(AeroCables.FE_CABLE.block());
		((ICableConnector) level.getBlockEntity(A)).setLink(HOLDER_A, B, true);
		((ICableConnector) level.getBlockEntity(B)).setLink(HOLDER_B, A, false);
		var renderer = BlockEntityRenderers.create(AeroCables.FE_CABLE.blockEntityType(), null);
		var ms = new PoseStack();
		// The pose stack starts at A, where renderCable expects it, so the recorded points come
		// out in world coordinates.
		ms.translate(A.getX(), A.getY(), A.getZ());
		// Both ends are rendered, yet DRAWN must trace the strand exactly once.
		renderer.render(level.getBlockEntity(A), 0, ms, BUFFER, 0, 0);
		renderer.render(level.getBlockEntity(B), 0, ms, BUFFER, 0, 0);
		assertDrawnAlong(holder(level, HOLDER_A).getBehavior().getClientStrand().getPoints().stream().map(p -> new Vec3(p.position().x, p.position().y, p.position().z)).toList(), DRAWN);
		// The render box spans both holder centres and is grown by 3 on every side.
		assertEquals(new AABB(HOLDER_A.getCenter(), HOLDER_B.getCenter()).inflate(3), renderer.getRenderBoundingBox(level.getBlockEntity(A)));
	}

	@Test
	void playsTheConnectorScene() {
		// Registers every ponder plugin so the connector storyboard can be found by item and id.
		PonderIndex.registerAll();
		SceneBuilder scene = new SceneBuilder(PonderIndex.STORY_BOARDS.get(CommonRegistration.CONNECTOR.asItem()).get(ResourceLocation.fromNamespaceAndPath("aerocables", "connector")));
		int most = 0;
		// Each tick draws into BUFFER; the loop keeps the largest number of entries drawn in one
		// tick and then clears DRAWN, so after the loop only the final tick's draws remain.
		while (scene.tick(BUFFER)) {
			most = Math.max(most, DRAWN.size());
			DRAWN.clear();
		}
		assertEquals("Using cable connectors", scene.title);
		assertEquals(4, scene.texts.size());
		assertEquals(4, scene.elements.size());
		BlockPos[] ends = { new BlockPos(4, 4, 3), new BlockPos(0, 2, 3), new BlockPos(4, 3, 1), new BlockPos(0, 2, 1) };
		// The four ends form two pairs, indices 0-1 and 2-3; i ^ 1 flips the low bit to give each
		// end's partner, e.g. 2 ^ 1 = 3.
		for (int i = 0; i < 4; i++) assertEquals(ends[i ^ 1], ((CableConnectorBlockEntity) scene.world.getBlockEntity(ends[i])).getOther().getPosition());
		// The winch's rope went from length 4 to 6 and back.
		assertDrawnAlong(((RopeStrandElement) scene.elements.get(1)).getPoints(), DRAWN.subList(0, 8));
		// In the final tick, element 1's rope is drawn first as 8 entries (4 segments), then
		// element 0's rope.
		assertDrawnAlong(((RopeStrandElement) scene.elements.get(0)).getPoints(), DRAWN.subList(8, DRAWN.size()));
		// The peak of 20 entries is 10 segments drawn in a single tick.
		assertEquals(20, most);
	}
}
