// Stand-in for NeoForge's ModConfigSpec: config values defined by a builder.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	// A reload (the file changed while the world runs) keeps worldRestart values as they were read.
	public void load(Path file, boolean reload) {
		file.toAbsolutePath().getParent().toFile().mkdirs();
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
			config.load();
			for (ConfigValue<?> value : values) {
				if (!value.validator.test(config.get(value.path))) config.set(value.path, value.defaultValue);
				if (value.comment != null) config.setComment(value.path, value.comment);
				if (!reload || !value.worldRestart) value.value = config.get(value.path);
			}
			config.save();
		}
	}
	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> validator;
		private Object value;
		boolean worldRestart;
		ConfigValue(String path, T defaultValue, String comment, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.validator = validator;
		}
		/**
		 * Returns null before any load, where NeoForge throws IllegalStateException.
		 */
		@SuppressWarnings("unchecked")
		public T get() { return (T) value; }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, String comment, int min, int max) {
			super(path, defaultValue, comment, v -> v instanceof Number n && n.longValue() >= min && n.longValue() <= max);
		}
		public int getAsInt() { return ((Number) super.get()).intValue(); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue, String comment) { super(path, defaultValue, comment, v -> v instanceof Boolean); }
	}
	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		private boolean worldRestart;
		public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
		/**
		 * Drops the key, which NeoForge stores for its config screen.
		 */
		public Builder translation(String key) { return this; }
		public Builder worldRestart() { worldRestart = true; return this; }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, comment, min, max)); }
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue, comment)); }
		private <V extends ConfigValue<?>> V add(V value) { value.worldRestart = worldRestart; values.add(value); comment = null; worldRestart = false; return value; }
		public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), new ModConfigSpec(values)); }
	}
}
