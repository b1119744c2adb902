/*
 * Ponder instruction that fades a CableStrandElement into a scene; getElementClass tells the base
 * instruction which element type it handles.
 */
package com.norvavel.aerocables.client;

import net.createmod.ponder.foundation.instruction.FadeIntoSceneInstruction;
import net.minecraft.core.Direction;

public class CreateCableStrandInstruction extends FadeIntoSceneInstruction<CableStrandElement> {

	public CreateCableStrandInstruction(int fadeInTicks, Direction fadeInFrom, CableStrandElement element) {
		super(fadeInTicks, fadeInFrom, element);
	}

	/**
	 * Passes zero fade-in ticks and Direction.DOWN to the base constructor.
	 */
	public CreateCableStrandInstruction(CableStrandElement element) {
		super(0, Direction.DOWN, element);
	}

	@Override
	protected Class<CableStrandElement> getElementClass() {
		return CableStrandElement.class;
	}
}
