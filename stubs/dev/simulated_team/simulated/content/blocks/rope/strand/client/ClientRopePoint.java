// Stand-in for Simulated's ClientRopePoint: one point of a strand on the client.
package dev.simulated_team.simulated.content.blocks.rope.strand.client;

import org.joml.Vector3d;

public record ClientRopePoint(Vector3d position) {
}
