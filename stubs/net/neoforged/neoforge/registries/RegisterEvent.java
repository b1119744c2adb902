// Stand-in for NeoForge's RegisterEvent: the one moment registered objects are created.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
