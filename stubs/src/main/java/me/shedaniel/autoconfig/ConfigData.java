// Stand-in for Cloth Config's AutoConfig ConfigData.
package me.shedaniel.autoconfig;

public interface ConfigData {
    default void validatePostLoad() throws ValidationException {}

    class ValidationException extends Exception {
        public ValidationException(String message) { super(message); }
    }
}
