/*
 * Scripts the "connector" ponder scene. It shows two setups in turn: a rope from a winch to a rope
 * connector at z=1, and a rope between two rope connectors at z=3. Cable connector blocks drop in
 * beside the rope ends, a cable item is demonstrated, and `placeCable` turns the rope blocks into
 * linked FE connectors with a cable strand that follows the rope. Finally the winch spins out and
 * back, and the attached cable follows the rope's length and sag changes. Steps are timed by
 * `idle` calls in ticks.
 */
package com.norvavel.aerocables.client;

import com.simibubi.create.foundation.ponder.CreateSceneBuilder;
import com.norvavel.aerocables.AeroCables;
import com.norvavel.aerocables.common.CommonConnectorBlock;
import com.norvavel.aerocables.compat.fe.FECableConnectorBlockEntity;

import dev.simulated_team.simulated.content.blocks.rope.rope_connector.RopeConnectorBlockEntity;
import dev.simulated_team.simulated.content.blocks.rope.rope_winch.RopeWinchBlockEntity;
import dev.simulated_team.simulated.ponder.SmoothMovementUtils;
import dev.simulated_team.simulated.ponder.elements.rope.RopeStrandElement;
import dev.simulated_team.simulated.ponder.instructions.ChasingLineInstruction;
import dev.simulated_team.simulated.ponder.instructions.CreateRopeStrandInstruction;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.WorldSectionElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.api.scene.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class CablePonder {

	public static void connector(SceneBuilder blank, SceneBuildingUtil util) {
		CreateSceneBuilder scene = new CreateSceneBuilder(blank);
		Selection structure1 = util.select().fromTo(1, 1, 1, 5, 2, 1);
		Selection structure2 = util.select().fromTo(1, 1, 3, 5, 3, 3);
		BlockPos winch = new BlockPos(4, 2, 1);
		BlockPos connector = new BlockPos(1, 1, 1);
		BlockPos connector2 = new BlockPos(4, 3, 3);
		BlockPos connector3 = new BlockPos(1, 1, 3);

		// Rope ends hang 0.25 below a connector's centre. The same offset aims the green and black
		// guide lines at those attachment points.
		double connectorRopeOffset = 0.25D;

		scene.title("connector", "Using cable connectors");
		scene.configureBasePlate(0, 0, 7);
		scene.scaleSceneView(0.75f);
		scene.setSceneOffsetY(-1f);
		scene.showBasePlate();

		scene.idle(10);
		scene.world().showSection(structure1, Direction.DOWN);
		scene.world().showSection(structure2, Direction.DOWN);

		scene.idle(5);
		// Both ropes start at length 4 and are then eased to a sag of 0.2 over 30 ticks with an
		// elastic curve.
		RopeStrandElement initialRope = new RopeStrandElement(winch.getCenter(), connector.getCenter().subtract(0, connectorRopeOffset, 0), 4, 0, 1);
		scene.addInstruction(new CreateRopeStrandInstruction(initialRope));
		scene.world().modifyBlockEntity(winch, RopeWinchBlockEntity.class, be -> be.getRopeHolder().renderAttached = true);
		scene.world().modifyBlockEntity(connector, RopeConnectorBlockEntity.class, be -> be.getRopeHolder().renderAttached = true);
		initialRope.modify(30).setSog(0.2).setInterpolator(SmoothMovementUtils.elasticOut()).start(scene);
		scene.idle(20);
		RopeStrandElement rope2 = new RopeStrandElement(connector2.getCenter(), connector3.getCenter().subtract(0, connectorRopeOffset, 0), 4, 0, 1);
		scene.addInstruction(new CreateRopeStrandInstruction(rope2));
		scene.world().modifyBlockEntity(connector2, RopeConnectorBlockEntity.class, be -> be.getRopeHolder().renderAttached = true);
		scene.world().modifyBlockEntity(connector3, RopeConnectorBlockEntity.class, be -> be.getRopeHolder().renderAttached = true);
		rope2.modify(30).setSog(0.2).setInterpolator(SmoothMovementUtils.elasticOut()).start(scene);
		scene.idle(20);

		Selection conn1 = util.select().fromTo(0, 1, 1, 0, 2, 1);
		Selection conn2 = util.select().fromTo(0, 1, 3, 0, 2, 3);
		Selection conn3 = util.select().fromTo(4, 3, 1, 5, 3, 1);
		Selection conn4 = util.select().fromTo(4, 4, 3, 5, 4, 3);
		Selection conn1r = util.select().fromTo(0, 0, 1, 0, 0, 1);
		Selection conn2r = util.select().fromTo(0, 0, 3, 0, 0, 3);

		ElementLink<WorldSectionElement> conn1Sel = scene.world().showIndependentSection(conn1, Direction.DOWN);
		scene.world().moveSection(conn1Sel, new Vec3(0, -1, 0), 0);
		scene.world().hideSection(conn1r, Direction.DOWN);
		scene.idle(5);
		scene.world().showSection(conn3, Direction.DOWN);
		scene.idle(5);
		ElementLink<WorldSectionElement> conn2Sel = scene.world().showIndependentSection(conn2, Direction.DOWN);
		scene.world().moveSection(conn2Sel, new Vec3(0, -1, 0), 0);
		scene.world().hideSection(conn2r, Direction.DOWN);
		scene.idle(5);
		scene.world().showSection(conn4, Direction.DOWN);
		scene.idle(5);
		scene.overlay().showText(80).placeNearTarget().pointAt(util.vector().centerOf(4, 3, 1)).text("Place the connector next to a Rope Winch ...");
		scene.idle(5);
		scene.overlay().showText(80).attachKeyFrame().placeNearTarget().pointAt(util.vector().centerOf(0, 1, 3)).text("... or a Rope Connector.");

		scene.idle(90);

		scene.overlay().showControls(util.vector().centerOf(4, 4, 3), Pointing.DOWN, 60).withItem(new ItemStack(AeroCables.FE_CABLE.item()));
		scene.idle(6);
		// Start and end are the same point, so this draws a green mark at the upper connector
		// rather than a line.
		scene.addInstruction(new ChasingLineInstruction(util.vector().centerOf(4, 4, 3).add(connectorRopeOffset, 0, 0), util.vector().centerOf(4, 4, 3).add(connectorRopeOffset, 0, 0), 7, PonderPalette.GREEN.getColor(), "winch", 0, 41, SmoothMovementUtils.linear()));
		scene.idle(20);
		scene.overlay().showControls(util.vector().centerOf(0, 1, 3), Pointing.DOWN, 40).withItem(new ItemStack(AeroCables.FE_CABLE.item()));
		scene.idle(6);

		scene.addInstruction(new ChasingLineInstruction(util.vector().centerOf(0, 1, 3).subtract(0, connectorRopeOffset, 0), util.vector().centerOf(0, 1, 3).subtract(0, connectorRopeOffset, 0), 6, PonderPalette.GREEN.getColor(), "connector", 0, 5, SmoothMovementUtils.linear()));
		// Draws a black line from the upper connector's attachment point to the lower one,
		// standing for the cable being strung between them.
		scene.addInstruction(new ChasingLineInstruction(util.vector().centerOf(4, 4, 3).add(connectorRopeOffset, 0, 0), util.vector().centerOf(0, 1, 3).subtract(0, connectorRopeOffset, 0), 1, PonderPalette.BLACK.getColor(), 5, 5, SmoothMovementUtils.quadraticRise()));

		scene.idle(15);
		CableStrandElement cable = placeCable(rope2, scene, new BlockPos(4, 4, 3), new BlockPos(0, 2, 3), connector2, connector3);
		cable.setStartRenderPos(new BlockPos(4, 4, 3), new BlockPos(0, 1, 3));

		scene.idle(15);
		scene.overlay().showText(80).attachKeyFrame().placeNearTarget().pointAt(util.vector().centerOf(0, 1, 3)).text("Use a cable to connect the connectors");
		scene.idle(90);
		scene.overlay().showText(80).attachKeyFrame().placeNearTarget().pointAt(util.vector().centerOf(4, 3, 1)).text("Cables work with Winches");
		scene.idle(10);
		CableStrandElement cable2 = placeCable(initialRope, scene, new BlockPos(4, 3, 1), new BlockPos(0, 2, 1), winch , connector);
		cable2.setStartRenderPos(new BlockPos(4, 3, 1), new BlockPos(0, 1, 1));
		// Marks the winch end so the cable tracks the winch while it reels rope in and out below.
		cable2.setWinch(winch);

		scene.idle(80);
		scene.world().showSection(util.select().position(4, 2, 0), Direction.SOUTH);
		scene.idle(20);

		Selection kinetics = util.select().fromTo(4, 2, 0, 4, 2, 1);
		scene.world().setKineticSpeed(kinetics, 16*2);
		initialRope.modify(30).setSog(1.4).setInterpolator(SmoothMovementUtils.quadraticRiseOut()).setLength(6).start(scene);

		scene.idle(20);
		scene.world().setKineticSpeed(kinetics, 0);
		scene.idle(40);
		scene.world().setKineticSpeed(kinetics, -16*2);
		initialRope.modify(50).setSog(0.1).setInterpolator(SmoothMovementUtils.softElasticOut()).setLength(4).start(scene);
		scene.idle(30);
		scene.world().setKineticSpeed(kinetics, 0);
		scene.idle(30);
	}

	/**
	 * Converts both rope-side blocks into FE cable connectors, keeping the existing block state's
	 * properties. Each new block entity is linked to its adjacent rope block (`ropeA` or `ropeB`)
	 * and to the opposite connector. A cable strand element is then created over `rope`, using the
	 * FE cable model, and returned so the caller can set render positions.
	 */
	private static CableStrandElement placeCable(RopeStrandElement rope, CreateSceneBuilder scene,
			BlockPos connectorA, BlockPos connectorB, BlockPos ropeA, BlockPos ropeB) {
		CreateSceneBuilder.WorldInstructions world = scene.world();
		world.modifyBlock(connectorA, b -> CommonConnectorBlock.copy(AeroCables.FE_CABLE.block(), b), false);
		world.modifyBlock(connectorB, b -> CommonConnectorBlock.copy(AeroCables.FE_CABLE.block(), b), false);

		world.modifyBlockEntity(connectorA, FECableConnectorBlockEntity.class, be -> be.setLink(ropeA, connectorB, false));
		world.modifyBlockEntity(connectorB, FECableConnectorBlockEntity.class, be -> be.setLink(ropeB, connectorA, false));
		CableStrandElement cable = new CableStrandElement(rope, AeroCables.FE_CABLE.type.cableModel(), connectorA, connectorB);
		scene.addInstruction(new CreateCableStrandInstruction(cable));
		return cable;
	}

}
