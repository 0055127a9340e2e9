// Stand-in for the config library's entry.
package de.maxhenkel.axdfullbright.configbuilder.entry;

public class ConfigEntry<T> {
    public final String key;
    public final String comment;
    private final Runnable save;
    private T value;

    public ConfigEntry(String key, T value, String comment, Runnable save) {
        this.key = key;
        this.value = value;
        this.comment = comment;
        this.save = save;
    }

    public T get() {
        return value;
    }

    public ConfigEntry<T> set(T value) {
        this.value = value;
        return this;
    }

    public void save() {
        save.run();
    }
}
