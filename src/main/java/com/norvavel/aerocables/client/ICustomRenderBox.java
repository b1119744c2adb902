/*
 * Lets a block entity supply its own render culling box.
 */
package com.norvavel.aerocables.client;

import net.minecraft.world.phys.AABB;

public interface ICustomRenderBox {
    AABB getRenderBoundingBox();
}
