// Stand-in for Fabric Loader's launch: reads fabric.mod.json and runs the main, client and datagen entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class StandInLoader {
    private static final Map<String, Object> INSTANCES = new HashMap<>();
    private static boolean booted;

    /** The working directory, unless the system property standin.gameDir names another. */
    public static Path gameDir() {
        return Path.of(System.getProperty("standin.gameDir", ".")).toAbsolutePath().normalize();
    }

    public static Path configDir() {
        return gameDir().resolve("config");
    }

    /** Runs the main entrypoints, then the client ones; only once a JVM. */
    public static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    /** Runs the fabric-datagen entrypoints and then the packs they created; returns a line saying what ran. */
    public static String runDatagen() {
        FabricDataGenerator generator = new FabricDataGenerator();
        List<String> names = new ArrayList<>();
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            names.add(entrypoint.getClass().getName());
        }
        int packs = generator.run();
        return "Datagen: ran " + names + ", " + packs + " pack(s), no providers, nothing written";
    }

    private static List<Object> entrypoints(String key) {
        List<Object> result = new ArrayList<>();
        // Reads only the first fabric.mod.json on the class path, where Fabric Loader gathers one
        // from each mod.
        try (InputStream in = StandInLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement list = mod.getAsJsonObject("entrypoints").get(key);
            if (list != null) {
                for (JsonElement name : list.getAsJsonArray()) {
                    // Accepts only plain class names; Fabric Loader also takes objects with an
                    // adapter and value, and Class::member references.
                    String className = name.getAsString();
                    if (!INSTANCES.containsKey(className)) {
                        INSTANCES.put(className, Class.forName(className).getDeclaredConstructor().newInstance());
                    }
                    result.add(INSTANCES.get(className));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Entrypoint '" + key + "' failed", e);
        }
        return result;
    }
}
