// Stand-in for the config library that the mod shades: a properties file.
package de.maxhenkel.axdfullbright.configbuilder;

import de.maxhenkel.axdfullbright.configbuilder.entry.ConfigEntry;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

public class ConfigBuilder {
    private final Function<ConfigBuilder, ?> config;
    private final Properties file = new Properties();
    private final List<ConfigEntry<?>> entries = new ArrayList<>();
    private Path path;

    private ConfigBuilder(Function<ConfigBuilder, ?> config) {
        this.config = config;
    }

    public static ConfigBuilder builder(Function<ConfigBuilder, ?> config) {
        return new ConfigBuilder(config);
    }

    public ConfigBuilder path(Path path) {
        this.path = path;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build() {
        try {
            if (Files.exists(path)) {
                file.load(new StringReader(Files.readString(path)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        T built = (T) config.apply(this);
        save();
        return built;
    }

    public <E extends Enum<E>> ConfigEntry<E> enumEntry(String key, E defaultValue, String comment) {
        return entry(key, defaultValue, comment, value -> Enum.valueOf(defaultValue.getDeclaringClass(), value));
    }

    public ConfigEntry<Integer> integerEntry(String key, int defaultValue, int min, int max, String comment) {
        return entry(key, defaultValue, comment, value -> {
            int number = Integer.parseInt(value);
            return number < min || number > max ? defaultValue : number;
        });
    }

    private <T> ConfigEntry<T> entry(String key, T defaultValue, String comment, Function<String, T> parse) {
        T value = defaultValue;
        try {
            value = parse.apply(file.getProperty(key));
        } catch (RuntimeException missingOrUnparsable) {
        }
        ConfigEntry<T> entry = new ConfigEntry<>(key, value, comment, this::save);
        entries.add(entry);
        return entry;
    }

    private void save() {
        StringBuilder text = new StringBuilder();
        for (ConfigEntry<?> entry : entries) {
            text.append('#').append(entry.comment).append('\n').append(entry.key).append('=').append(entry.get()).append('\n');
        }
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
