// Stand-in for Simulated's RopeAttachment.
package dev.simulated_team.simulated.content.blocks.rope.strand.server;

import net.minecraft.core.BlockPos;

public record RopeAttachment(BlockPos blockAttachment) {
}
