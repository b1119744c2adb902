// Stand-in for Catnip's Color: an RGB colour.
package net.createmod.catnip.theme;

public record Color(int getRGB) {
}
