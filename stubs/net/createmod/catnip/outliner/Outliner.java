// Stand-in for Catnip's Outliner: outlines kept by key.
package net.createmod.catnip.outliner;

import java.util.LinkedHashMap;
import java.util.Map;

import net.createmod.catnip.theme.Color;
import net.minecraft.world.phys.AABB;

public class Outliner {
	private static final Outliner INSTANCE = new Outliner();
	private final Map<Object, Outline> outlines = new LinkedHashMap<>();
	public static Outliner getInstance() { return INSTANCE; }
	/**
	 * Outlines stay until removed here, while Catnip drops any that is not chased again each tick.
	 */
	public Outline chaseAABB(Object key, AABB box) { Outline outline = outlines.computeIfAbsent(key, k -> new Outline()); outline.box = box; return outline; }
	public Map<Object, Outline> getOutlines() { return outlines; }
	public static class Outline {
		public AABB box;
		public Color color;
		public float lineWidth;
		public boolean lineNormals = true;
		public Outline colored(Color color) { this.color = color; return this; }
		public Outline lineWidth(float width) { lineWidth = width; return this; }
		public Outline disableLineNormals() { lineNormals = false; return this; }
	}
}
