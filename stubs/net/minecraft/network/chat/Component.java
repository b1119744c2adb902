// Stand-in for Minecraft's Component: a translatable text resolved through Language.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
	private final String key;
	private final Object[] args;
	private ChatFormatting style;
	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting style) {
		this.style = style;
		return this;
	}
	public ChatFormatting getStyle() { return style; }
	public String getString() { return String.format(Language.getInstance().getOrDefault(key), args); }
}
