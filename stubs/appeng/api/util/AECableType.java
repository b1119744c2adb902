// Stand-in for AE2's AECableType: how a cable connects to a part.
package appeng.api.util;

public enum AECableType {
	NONE, GLASS, SMART
}
