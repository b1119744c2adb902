// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
	private final String key;
	private final Object[] args;
	private Component(String key, Object[] args) { this.key = key; this.args = args; }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	// Styles only colour the text on screen; there is none here.
	public Component withStyle(ChatFormatting style) { return this; }
	public String getString() { return String.format(Language.getInstance().getOrDefault(key), args); }
}
