// Stand-in for Simulated's RopeStrandHolderBehavior: the strand a holder owns or is tied to.
package dev.simulated_team.simulated.content.blocks.rope;

import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientLevelRopeManager;
import dev.simulated_team.simulated.content.blocks.rope.strand.client.ClientRopeStrand;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachment;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.RopeAttachmentPoint;
import dev.simulated_team.simulated.content.blocks.rope.strand.server.ServerRopeStrand;

public class RopeStrandHolderBehavior {
	public boolean renderAttached;
	private final RopeStrandHolderBlockEntity holder;
	private ServerRopeStrand ownedStrand;
	private ServerRopeStrand attachedStrand;
	private ClientRopeStrand clientStrand;
	public RopeStrandHolderBehavior(RopeStrandHolderBlockEntity holder) { this.holder = holder; }
	public ServerRopeStrand getOwnedStrand() { return ownedStrand; }
	public boolean isAttached() { return ownedStrand != null || attachedStrand != null; }
	public boolean ownsRope() { return ownedStrand != null; }
	public ClientRopeStrand getClientStrand() { return clientStrand; }
	public ServerRopeStrand hangStrandTo(RopeStrandHolderBehavior other, int points) {
		ownedStrand = new ServerRopeStrand(new RopeAttachment(holder.getBlockPos()), new RopeAttachment(other.holder.getBlockPos()));
		other.attachedStrand = ownedStrand;
		if (holder.getLevel().isClientSide) {
			clientStrand = new ClientRopeStrand(holder.getBlockPos().getCenter(), other.holder.getBlockPos().getCenter(), points);
			other.clientStrand = clientStrand;
			ClientLevelRopeManager.getOrCreate(holder.getLevel()).getAllStrands().add(clientStrand);
		}
		return ownedStrand;
	}
	public void removeStrand() {
		if (ownedStrand == null) return;
		if (holder.getLevel().getBlockEntity(ownedStrand.getAttachment(RopeAttachmentPoint.END).blockAttachment()) instanceof RopeStrandHolderBlockEntity be
				&& be.getBehavior().attachedStrand == ownedStrand) { be.getBehavior().attachedStrand = null; }
		ownedStrand = null;
	}
}
