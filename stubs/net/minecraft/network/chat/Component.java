// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?(.?)");
	private final String key;
	private final Object[] args;
	private Component(String key, Object[] args) { this.key = key; this.args = args; }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	// Styles only colour the text on screen; there is none here.
	public Component withStyle(ChatFormatting style) { return this; }
	// Translated text takes arguments only through %s and %n$s, with %% for %; any other % shows the raw text.
	public String getString() {
		String text = Language.getInstance().getOrDefault(key);
		StringBuilder out = new StringBuilder();
		Matcher m = FORMAT.matcher(text);
		for (int next = 0; m.find();) {
			if (m.group(0).equals("%%")) { m.appendReplacement(out, "%"); continue; }
			int i = m.group(1) == null ? next++ : Integer.parseInt(m.group(1)) - 1;
			if (!m.group(2).equals("s") || i < 0 || i >= args.length) return text;
			m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(args[i])));
		}
		return m.appendTail(out).toString();
	}
}
