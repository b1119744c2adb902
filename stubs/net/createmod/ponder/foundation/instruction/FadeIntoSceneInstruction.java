// Stand-in for Ponder's FadeIntoSceneInstruction.
package net.createmod.ponder.foundation.instruction;

import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.minecraft.core.Direction;

public abstract class FadeIntoSceneInstruction<T extends PonderElement> extends PonderInstruction {
	private final int fadeInTicks;
	private final T element;
	private int ticks;
	/**
	 * Ignores fadeInFrom and adds the element with no fade, while Ponder fades it in from that
	 * side.
	 */
	public FadeIntoSceneInstruction(int fadeInTicks, Direction fadeInFrom, T element) { this.fadeInTicks = fadeInTicks; this.element = element; }
	protected abstract Class<T> getElementClass();
	@Override
	public boolean isComplete() { return ticks > fadeInTicks; }
	@Override
	public void tick(SceneBuilder scene) { if (ticks++ == 0) scene.elements.add(element); }
}
