// Stand-in for Simulated's ServerRopeStrand.
package dev.simulated_team.simulated.content.blocks.rope.strand.server;

import java.util.EnumMap;
import java.util.Map;

public class ServerRopeStrand {
	private final Map<RopeAttachmentPoint, RopeAttachment> attachments = new EnumMap<>(RopeAttachmentPoint.class);
	public ServerRopeStrand(RopeAttachment start, RopeAttachment end) { attachments.put(RopeAttachmentPoint.START, start); attachments.put(RopeAttachmentPoint.END, end); }
	public RopeAttachment getAttachment(RopeAttachmentPoint point) { return attachments.get(point); }
}
