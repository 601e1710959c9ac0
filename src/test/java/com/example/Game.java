/*
 * Builds a new class_310 for a test after resetting config/flowhud.json, so every start reads a
 * known file: the file is deleted when configJson is null, otherwise written with that text before
 * the client exists.
 */
package com.example;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

/**
 * Starts the stand-in game as a player does: the loader's agent has applied the mixins, and opening
 * the client runs the client entrypoint from fabric.mod.json. Surefire gives each test class its own
 * JVM, so this runs once per class.
 */
public class Game {
    public static final Path CONFIG = Path.of("config", "flowhud.json");

    public static class_310 start(String configJson) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (configJson != null) { Files.createDirectories(CONFIG.getParent()); Files.writeString(CONFIG, configJson); }
        class_310 client = new class_310(480, 270);
        client.joinWorld();
        return client;
    }

    /**
     * Tests search this single string with contains, so a check can match anywhere in the frame.
     */
    public static String frame(class_310 client) { return String.join("\n", client.render()); }
}
