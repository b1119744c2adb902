// Stand-in for AE2's BlockOrientation: a block's orientation, passed around only.
package appeng.api.orientation;

public enum BlockOrientation {
	NORTH_UP
}
