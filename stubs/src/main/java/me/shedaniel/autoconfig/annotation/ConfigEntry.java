// Stand-in for Cloth Config's AutoConfig @ConfigEntry annotations that the mod uses.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ConfigEntry {
    private ConfigEntry() {}

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface Category { String value(); }

    /**
     * Nothing here reads it, while Cloth Config gives such fields a colour picker.
     */
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    public @interface ColorPicker { boolean allowAlpha() default false; }
}
