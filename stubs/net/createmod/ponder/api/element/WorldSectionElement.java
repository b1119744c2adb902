// Stand-in for Ponder's WorldSectionElement: a shown part of the scene world.
package net.createmod.ponder.api.element;

public class WorldSectionElement {
}
