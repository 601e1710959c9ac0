// Stand-in for Cloth Config's AutoConfig: registers config classes, loading their file or writing the
// defaults, and gives a plain config screen.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.Gson;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    private AutoConfig() {}

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        Config definition = configClass.getAnnotation(Config.class);
        if (definition == null) throw new RuntimeException(configClass + " has no @Config");
        if (holders.containsKey(configClass)) throw new RuntimeException(configClass + " is already registered");
        Holder<T> holder = new Holder<>(configClass, factory.create(definition, configClass));
        if (!holder.load()) holder.save();
        holders.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        if (!holders.containsKey(configClass)) throw new RuntimeException(configClass + " is not registered");
        return (ConfigHolder<T>) holders.get(configClass);
    }

    /**
     * Gives a screen that only draws each field as name = JSON under its category and saves when
     * closed, unlike Cloth Config, whose screen has widgets to edit each entry.
     */
    public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
        ConfigHolder<T> holder = getConfigHolder(configClass);
        return () -> new ConfigScreen(holder, parent);
    }

    private static class Holder<T extends ConfigData> implements ConfigHolder<T> {
        private final Class<T> configClass;
        private final ConfigSerializer<T> serializer;
        private T config;

        Holder(Class<T> configClass, ConfigSerializer<T> serializer) { this.configClass = configClass; this.serializer = serializer; }
        @Override public T getConfig() { return config; }
        @Override public Class<T> getConfigClass() { return configClass; }

        @Override
        public void save() {
            try { serializer.serialize(config); } catch (ConfigSerializer.SerializationException e) { throw new RuntimeException(e); }
        }

        /** False, with the defaults in place, when there is no file or it can't be read. */
        @Override
        public boolean load() {
            try {
                config = serializer.deserialize();
                if (config != null) { config.validatePostLoad(); return true; }
            } catch (ConfigSerializer.SerializationException | ConfigData.ValidationException e) {
                e.printStackTrace();
            }
            config = serializer.createDefault();
            return false;
        }
    }

    /** Lists the entries by category; closing it saves and goes back to the parent. */
    private static class ConfigScreen extends class_437 {
        private static final Gson GSON = new Gson();
        private final ConfigHolder<?> holder;
        private final class_437 parent;

        ConfigScreen(ConfigHolder<?> holder, class_437 parent) { super(class_2561.method_43470(holder.getConfigClass().getSimpleName())); this.holder = holder; this.parent = parent; }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            context.method_25303(field_22793, title.getString(), 10, 10, 0xFFFFFFFF);
            Map<String, List<String>> categories = new LinkedHashMap<>();
            try {
                for (Field f : holder.getConfigClass().getFields()) {
                    ConfigEntry.Category c = f.getAnnotation(ConfigEntry.Category.class);
                    categories.computeIfAbsent(c == null ? "default" : c.value(), k -> new ArrayList<>()).add(f.getName() + " = " + GSON.toJson(f.get(holder.getConfig())));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            int y = 25;
            for (Map.Entry<String, List<String>> category : categories.entrySet()) {
                context.method_25303(field_22793, "[" + category.getKey() + "]", 10, y, 0xFFFFFF55);
                for (String line : category.getValue()) context.method_25303(field_22793, line, 20, y += 10, 0xFFFFFFFF);
                y += 15;
            }
        }

        @Override public void method_25419() { holder.save(); client.method_1507(parent); }
    }
}
