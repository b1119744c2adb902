// Stand-in for Ponder's ElementLink: a handle to an element shown in a scene.
package net.createmod.ponder.api.element;

public record ElementLink<T>(T element) {
}
