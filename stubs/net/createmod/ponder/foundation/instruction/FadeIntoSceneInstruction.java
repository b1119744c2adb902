// Stand-in for Ponder's FadeIntoSceneInstruction: adds an element to the scene, fading it in.
package net.createmod.ponder.foundation.instruction;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.core.Direction;

public abstract class FadeIntoSceneInstruction<T> extends PonderInstruction {
	protected final int fadeInTicks;
	protected final Direction fadeInFrom;
	protected final T element;
	public FadeIntoSceneInstruction(int fadeInTicks, Direction fadeInFrom, T element) {
		this.fadeInTicks = fadeInTicks;
		this.fadeInFrom = fadeInFrom;
		this.element = element;
	}
	protected abstract Class<T> getElementClass();
	@Override
	public boolean isComplete() { throw new UnsupportedOperationException("Ponder stand-in is not written yet"); }
	@Override
	public void tick(SceneBuilder scene) { throw new UnsupportedOperationException("Ponder stand-in is not written yet"); }
}
