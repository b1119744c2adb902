// Stand-in for Catnip's Pointing: which way an overlay points.
package net.createmod.catnip.math;

public enum Pointing {
	UP, DOWN, LEFT, RIGHT
}
