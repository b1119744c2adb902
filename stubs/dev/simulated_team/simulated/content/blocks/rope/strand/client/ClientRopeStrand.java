// Stand-in for Simulated's ClientRopeStrand: a strand's end attachments and points on a straight line.
package dev.simulated_team.simulated.content.blocks.rope.strand.client;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class ClientRopeStrand {
	public Vec3 startAttachment;
	public Vec3 endAttachment;
	private final ObjectArrayList<ClientRopePoint> points = new ObjectArrayList<>();
	public ClientRopeStrand(Vec3 start, Vec3 end, int pointCount) {
		startAttachment = start;
		endAttachment = end;
		for (int i = 0; i < pointCount; i++) {
			Vec3 p = start.add(end.subtract(start).scale(pointCount == 1 ? 0 : (double) i / (pointCount - 1)));
			points.add(new ClientRopePoint(new Vector3d(p.x, p.y, p.z)));
		}
	}
	public ObjectArrayList<ClientRopePoint> getPoints() { return points; }
	public AABB getBounds() {
		AABB bounds = null;
		for (ClientRopePoint point : points) {
			Vec3 p = new Vec3(point.position().x, point.position().y, point.position().z);
			bounds = bounds == null ? new AABB(p, p) : bounds.minmax(new AABB(p, p));
		}
		return bounds;
	}
}
