// Stand-in for Ponder's PonderElement.
package net.createmod.ponder.api.element;

import com.mojang.blaze3d.vertex.PoseStack;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.client.renderer.MultiBufferSource;

public interface PonderElement {
	default void render(SceneBuilder scene, PoseStack ms, MultiBufferSource buffer) {}
}
