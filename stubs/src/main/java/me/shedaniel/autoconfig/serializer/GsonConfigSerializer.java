// Stand-in for Cloth Config's AutoConfig GsonConfigSerializer: config/<name>.json under the run directory.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Class<T> configClass;
    private final Path path;
    private final Gson gson;

    public GsonConfigSerializer(Config definition, Class<T> configClass) { this(definition, configClass, new GsonBuilder().setPrettyPrinting().create()); }
    /**
     * The path is relative to the working directory, unlike Cloth Config, which uses Fabric's
     * config directory.
     */
    public GsonConfigSerializer(Config definition, Class<T> configClass, Gson gson) { this.configClass = configClass; this.gson = gson; path = Path.of("config", definition.name() + ".json"); }

    @Override
    public void serialize(T config) throws SerializationException {
        try {
            Files.createDirectories(path.getParent());
            try (Writer out = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) { gson.toJson(config, out); }
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        // A missing file gives null here, unlike Cloth Config, which returns createDefault().
        if (!Files.exists(path)) return null;
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return gson.fromJson(in, configClass);
        } catch (IOException | JsonParseException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            return configClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
