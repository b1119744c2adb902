// Stand-in for Simulated's ClientRopePoint.
package dev.simulated_team.simulated.content.blocks.rope.strand.client;

import org.joml.Vector3d;

public record ClientRopePoint(Vector3d position) {
}
