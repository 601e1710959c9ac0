// Stand-in for Cloth Config's AutoConfig ConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public interface ConfigSerializer<T extends ConfigData> {
    void serialize(T config) throws SerializationException;
    /** Gives null when there is no file yet. */
    T deserialize() throws SerializationException;
    /**
     * Cloth Config's serializers return this from deserialize when there is no file.
     */
    T createDefault();

    @FunctionalInterface
    interface Factory<T extends ConfigData> { ConfigSerializer<T> create(Config definition, Class<T> configClass); }

    class SerializationException extends Exception {
        public SerializationException(Throwable cause) { super(cause); }
    }
}
