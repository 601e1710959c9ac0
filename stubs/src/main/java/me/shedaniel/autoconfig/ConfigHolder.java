// Stand-in for Cloth Config's AutoConfig ConfigHolder.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;

/**
 * Has no setConfig or resetToDefault, unlike Cloth Config's ConfigHolder.
 */
public interface ConfigHolder<T extends ConfigData> extends Supplier<T> {
    T getConfig();
    void save();
    boolean load();
    Class<T> getConfigClass();
    @Override default T get() { return getConfig(); }
}
