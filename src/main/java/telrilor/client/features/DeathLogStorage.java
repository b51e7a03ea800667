/*
 * Keeps a newest-first list of up to 100 death entries in memory and mirrors it to a
 * pretty-printed JSON file. The file is read lazily on the first getEntries or addEntry call, and
 * every addEntry rewrites the whole file. getEntries returns the live list, not a copy, so changes
 * a caller makes to it are written by the next save.
 */
package telrilor.client.features;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class DeathLogStorage {
    @Environment(EnvType.CLIENT)
    public static class DeathEntry {
        public long timestamp;
        public String dimension;
        public int x;
        public int y;
        public int z;
        public String cause;
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type LIST_TYPE = new TypeToken<List<DeathEntry>>() {}.getType();
    private static List<DeathEntry> entries = new ArrayList<>();
    private static boolean loaded = false;

    public static List<DeathEntry> getEntries() {
        ensureLoaded();
        return entries;
    }

    public static void addEntry(DeathEntry entry) {
        ensureLoaded();
        // Inserting at index 0 keeps the newest entry first; on the 101st entry the oldest, now at
        // index 100, is cut off.
        entries.add(0, entry);
        if (entries.size() > 100) {
            // Copies the sublist into a new list, so a reference that getEntries returned earlier
            // stops tracking the stored entries.
            entries = new ArrayList<>(entries.subList(0, 100));
        }
        save();
    }

    private static Path getFile() {
        // Resolves to config/telrilor_deaths.json under the path from field_1697.
        return class_310.method_1551().field_1697.toPath()
                .resolve("config")
                .resolve("telrilor_deaths.json");
    }

    private static void ensureLoaded() {
        if (loaded) {
            return;
        }
        // Set before reading, so a missing, unreadable or malformed file is never retried. The log
        // then starts empty and the next save overwrites the file.
        loaded = true;

        Path file = getFile();
        if (!Files.exists(file)) {
            return;
        }

        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson yields null for an empty file, which leaves the existing empty list in place.
            List<DeathEntry> parsed = GSON.fromJson(reader, LIST_TYPE);
            if (parsed != null) {
                // A stray comma in a hand-edited file parses to a null entry, which is dropped.
                parsed.removeIf(Objects::isNull);
                entries = parsed;
            }
        } catch (IOException | JsonParseException ignored) {}
    }

    private static void save() {
        Path file = getFile();
        try {
            // Creates the config folder first, so the first save works where the folder doesn't
            // exist yet. Write failures are dropped and the in-memory list is unchanged.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(entries, writer);
            }
        } catch (IOException ignored) {}
    }
}
