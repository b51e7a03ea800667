// Stand-in for AutoConfig's GsonConfigSerializer: the config as JSON in <config dir>/<name>.json, keyed by field name.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.impl.StandInLoader;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path file;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.file = StandInLoader.configDir().resolve(definition.name() + ".json");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            // AutoConfig wraps a write failure in its SerializationException instead.
            throw new UncheckedIOException(e);
        }
    }

    /** A missing file gives the defaults, and they are written. */
    @Override
    public T deserialize() {
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                // A JsonParseException escapes unwrapped here, where AutoConfig wraps read
                // failures in SerializationException.
                return GSON.fromJson(reader, configClass);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        try {
            T defaults = configClass.getDeclaredConstructor().newInstance();
            serialize(defaults);
            return defaults;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
