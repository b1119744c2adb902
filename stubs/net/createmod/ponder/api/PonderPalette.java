// Stand-in for Ponder's PonderPalette.
package net.createmod.ponder.api;

public enum PonderPalette {
	GREEN(0x8CBA51), BLACK(0x000000);
	private final int color;
	PonderPalette(int color) { this.color = color; }
	public int getColor() { return color; }
}
