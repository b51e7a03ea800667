package telrilor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_310;
import net.minecraft.class_746;
import telrilor.client.TelriLorClient;
import telrilor.client.config.TelriLorConfig;

/** Boots the stand-in loader once a JVM on a fresh game dir, and joins a new world before each test. */
abstract class ClientTest {
    static class_310 client;
    static class_746 player;
    /** The config file as boot left it, before any test changed a setting. */
    static String configAtBoot;

    @BeforeAll
    static void boot() throws IOException {
        if (client == null) {
            if (Files.exists(StandInLoader.gameDir())) {
                try (Stream<Path> files = Files.walk(StandInLoader.gameDir())) {
                    files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(java.io.File::delete);
                }
            }
            StandInLoader.boot();
            configAtBoot = Files.readString(StandInLoader.configDir().resolve("telrilor.json"));
            client = class_310.method_1551();
        }
    }

    @BeforeEach
    void joinWorld() throws IllegalAccessException {
        TelriLorConfig defaults = new TelriLorConfig();
        for (Field field : TelriLorConfig.class.getFields()) {
            field.set(TelriLorClient.CONFIG, field.get(defaults));
        }
        player = client.joinWorld(10.5, 64, -5.5, 42);
        client.sounds.clear();
        client.messages.clear();
        client.fps = 60;
    }

    /** Renders one frame and returns what it drew. */
    static List<String> frame() {
        client.frame();
        return client.frame;
    }

    static List<String> drawn(String part) {
        return frame().stream().filter(line -> line.contains(part)).collect(Collectors.toList());
    }

    /** A key pressed and released, then a client tick. */
    static void press(int key) {
        client.pressKey(key);
        client.releaseKey(key);
        client.tick();
    }

    /** Starts a new JVM through the stand-in loader on that game dir and returns what it printed; it must exit 0. */
    static String restart(Path gameDir, String mainClass, String... properties) throws Exception {
        List<String> command = new java.util.ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.system.class.loader=net.fabricmc.loader.standin.StandInClassLoader", "-Xshare:off", "-Dstandin.gameDir=" + gameDir));
        command.addAll(List.of(properties));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), mainClass));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new AssertionError(output);
        }
        return output;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            client.tick();
        }
    }
}
