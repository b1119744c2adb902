// Stand-in for Minecraft's Packet: a message to a listener; there is no networking.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
