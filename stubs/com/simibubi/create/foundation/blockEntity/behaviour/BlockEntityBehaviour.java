// Stand-in for Create's BlockEntityBehaviour: the behaviour type a smart block entity lists.
package com.simibubi.create.foundation.blockEntity.behaviour;

public abstract class BlockEntityBehaviour {
}
