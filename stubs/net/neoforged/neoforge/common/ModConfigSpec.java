// Stand-in for NeoForge's ModConfigSpec: config values defined by a builder, read from a TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
	public void load(Path file) {
		try {
			Files.createDirectories(file.toAbsolutePath().getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
			config.load();
			CommentedConfig copy = CommentedConfig.inMemory();
			for (ConfigValue<?> value : values) {
				if (!value.validator.test(config.get(value.path))) config.set(value.path, value.defaultValue);
				if (value.comment != null) config.setComment(value.path, value.comment);
				copy.set(value.path, config.get(value.path));
				value.config = copy;
			}
			config.save();
		}
	}
	public static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final String comment;
		private final Predicate<Object> validator;
		private CommentedConfig config;
		ConfigValue(String path, T defaultValue, String comment, Predicate<Object> validator) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.validator = validator;
		}
		public T get() {
			if (config == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return convert(config.get(path));
		}
		@SuppressWarnings("unchecked")
		protected T convert(Object raw) { return (T) raw; }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, String comment, int min, int max) {
			super(path, defaultValue, comment, v -> v instanceof Number n && n.longValue() >= min && n.longValue() <= max);
		}
		@Override
		protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
		public int getAsInt() { return get(); }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue, String comment) { super(path, defaultValue, comment, v -> v instanceof Boolean); }
	}
	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;
		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}
		public Builder translation(String key) { return this; }
		public Builder worldRestart() { return this; }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(path, defaultValue, comment, min, max));
		}
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue, comment)); }
		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = null;
			return value;
		}
		public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
			T result = consumer.apply(this);
			return Pair.of(result, new ModConfigSpec(values));
		}
	}
}
