// Stand-in for Catnip's SuperByteBuffer: a model with its transforms.
package net.createmod.catnip.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class SuperByteBuffer {
	private final ResourceLocation model;
	private final Matrix4f transform = new Matrix4f();
	SuperByteBuffer(ResourceLocation model) { this.model = model; }
	public SuperByteBuffer translate(double x, double y, double z) { transform.translate((float) x, (float) y, (float) z); return this; }
	public SuperByteBuffer rotate(Quaternionfc rotation) { transform.rotate(rotation); return this; }
	public SuperByteBuffer scale(float x, float y, float z) { transform.scale(x, y, z); return this; }
	public void renderInto(PoseStack ms, VertexConsumer consumer) { consumer.putModel(model, new Matrix4f(ms.last()).mul(transform)); }
}
