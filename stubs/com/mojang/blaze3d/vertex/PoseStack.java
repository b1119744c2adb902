// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(new Matrix4f()); }
	public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
	public void popPose() { poses.pop(); }
	public void translate(double x, double y, double z) { poses.peek().translate((float) x, (float) y, (float) z); }
	/**
	 * Returns a bare matrix; Blaze3D returns a Pose.
	 */
	public Matrix4f last() { return poses.peek(); }
}
