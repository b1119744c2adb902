// Stand-in for Simulated's RopeAttachmentPoint.
package dev.simulated_team.simulated.content.blocks.rope.strand.server;

public enum RopeAttachmentPoint {
	START, END
}
