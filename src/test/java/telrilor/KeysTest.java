/*
 * Tests the key-driven features: coordinate copying, restoring settings and the death log in a
 * restarted JVM, death logging, the death history screen, and the drop lock on Q. The main method
 * is the entry point of the restarted JVM: it boots and prints what the mod loaded, and the
 * restart test matches that output. DeathLogStorage keeps its entries newest first and shares them
 * across tests, so the tests count relative to the current size or clear the list first.
 */
package telrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_418;
import net.minecraft.class_437;
import telrilor.client.TelriLorClient;
import telrilor.client.features.DeathLogStorage;
import telrilor.client.screen.DeathHistoryScreen;

class KeysTest extends ClientTest {
    @Test
    void f6CopiesCoordinatesOrATpCommand() {
        // The player joined at 10.5, 64, -5.5, and the copied text rounds down to 10, 64, -6.
        press(GLFW.GLFW_KEY_F6);
        assertEquals("X: 10, Y: 64, Z: -6", client.field_1774.method_1460());
        assertEquals(List.of("[action bar] §a[TelriLor] §fКоординаты скопированы: §eX: 10, Y: 64, Z: -6"), client.messages);
        TelriLorClient.CONFIG.copyCoordsAsCommand = true;
        press(GLFW.GLFW_KEY_F6);
        assertEquals("/tp 10 64 -6", client.field_1774.method_1460());

        // After client.method_18099, a press of F6 does not replace the clipboard: the earlier
        // command is still there after rejoining and ticking.
        client.method_18099();
        press(GLFW.GLFW_KEY_F6);
        client.joinWorld(0, 70, 0, 42);
        client.tick();
        assertEquals("/tp 10 64 -6", client.field_1774.method_1460());
    }

    /** Main of the restarted JVM: prints the settings and death log that the mod read at start. */
    public static void main(String[] args) {
        // Boot reads both config files from the game dir passed to this child JVM by restart.
        StandInLoader.boot();
        System.out.println("showPing=" + TelriLorClient.CONFIG.showPing + " rarityGlowRadius=" + TelriLorClient.CONFIG.rarityGlowRadius);
        DeathLogStorage.getEntries().forEach(entry -> System.out.println("death " + entry.x + " " + entry.cause));
    }

    @Test
    void settingsAndDeathLogAreReadBackAfterARestart() throws Exception {
        // Starting from the current config, only showPing is flipped. The death log is written
        // with two entries, and they must print in file order.
        Path gameDir = Files.createTempDirectory(Path.of("target"), "restart");
        String config = Files.readString(StandInLoader.configDir().resolve("telrilor.json"));
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/telrilor.json"), config.replace("\"showPing\": true", "\"showPing\": false"));
        Files.writeString(gameDir.resolve("config/telrilor_deaths.json"), "[{\"x\": 7, \"cause\": \"newest\"}, {\"x\": 3, \"cause\": \"old\"}]");
        // The expected lines are joined with \n because the child prints them with println.
        assertTrue(restart(gameDir, "telrilor.KeysTest").contains("showPing=false rarityGlowRadius=16\ndeath 7 newest\ndeath 3 old\n"));

        // A trailing comma in the array still yields the one entry.
        Files.writeString(gameDir.resolve("config/telrilor_deaths.json"), "[{\"x\": 7, \"cause\": \"newest\"},]");
        assertTrue(restart(gameDir, "telrilor.KeysTest").endsWith("death 7 newest\n"));
        // An empty file and a truncated one each load no deaths, and the child must still exit 0,
        // since restart throws otherwise.
        for (String unreadable : List.of("", "[{\"x\": 7")) {
            Files.writeString(gameDir.resolve("config/telrilor_deaths.json"), unreadable);
            assertFalse(restart(gameDir, "telrilor.KeysTest").contains("death"));
        }
        // With both files gone, the defaults are used and the config file is written again.
        Files.delete(gameDir.resolve("config/telrilor_deaths.json"));
        Files.delete(gameDir.resolve("config/telrilor.json"));
        assertTrue(restart(gameDir, "telrilor.KeysTest").endsWith("showPing=true rarityGlowRadius=16\n"));
        assertTrue(Files.readString(gameDir.resolve("config/telrilor.json")).contains("\"showPing\": true"));
    }

    @Test
    void deathIsLoggedOnceWithTheLastPlaceSeenAliveAndShownOnTheDeathScreen() throws Exception {
        // The cause comes from the chat message, and the second message, received with true, does
        // not replace it.
        client.receiveGameMessage(class_2561.method_43470("Player fell from a high place"), false);
        client.receiveGameMessage(class_2561.method_43470("Now playing"), true);
        client.tick();
        int before = DeathLogStorage.getEntries().size();
        // x is changed at the same moment health reaches 0. The logged entry keeps 10, 64, -6, the
        // last position seen alive, and three ticks add only one entry.
        player.health = 0;
        player.x = 99;
        ticks(3);
        assertEquals(before + 1, DeathLogStorage.getEntries().size());
        DeathLogStorage.DeathEntry entry = DeathLogStorage.getEntries().get(0);
        assertEquals(List.of(10, 64, -6), List.of(entry.x, entry.y, entry.z));
        assertEquals("minecraft:overworld", entry.dimension);
        assertEquals("Player fell from a high place", entry.cause);
        assertTrue(Files.readString(StandInLoader.configDir().resolve("telrilor_deaths.json")).contains("Player fell from a high place"));
        // The death screen shows the same rounded coordinates.
        assertInstanceOf(class_418.class, client.field_1755);
        assertEquals(1, drawn("text \"Погиб на: X: 10, Y: 64, Z: -6\"").size());

        // This loop adds 101 entries, each inserted at index 0 and given z = i. With a cap of 100,
        // z 100 ends up first, z 1 ends up last, and z 0 and all earlier entries are gone.
        for (int i = 0; i <= 100; i++) {
            DeathLogStorage.addEntry(new DeathLogStorage.DeathEntry());
            DeathLogStorage.getEntries().get(0).z = i;
        }
        assertEquals(100, DeathLogStorage.getEntries().size());
        assertEquals(List.of(100, 1), List.of(DeathLogStorage.getEntries().get(0).z, DeathLogStorage.getEntries().get(99).z));
    }

    @Test
    void deathHistoryPagesCopiesAndCloses() {
        // With an empty log, N opens the history screen with its empty message. A second N leaves
        // that same screen instance open, and Закрыть clears the screen.
        DeathLogStorage.getEntries().clear();
        press(GLFW.GLFW_KEY_N);
        class_437 screen = client.field_1755;
        assertInstanceOf(DeathHistoryScreen.class, screen);
        assertEquals(1, drawn("Пока нет ни одной смерти :)").size());
        press(GLFW.GLFW_KEY_N);
        assertSame(screen, client.field_1755);
        screen.pressButton("Закрыть");
        assertNull(client.field_1755);

        // With 7 entries and 6 per page, the first page shows entries 6 to 1 and has no back
        // button. Copy on entry 6 gives /tp 6 64 0, because z was left at its default. The second
        // page holds only cause 0 and has no forward button.
        for (int i = 0; i < 7; i++) {
            DeathLogStorage.DeathEntry entry = new DeathLogStorage.DeathEntry();
            entry.x = i;
            entry.y = 64;
            entry.cause = "cause " + i;
            DeathLogStorage.addEntry(entry);
        }
        press(GLFW.GLFW_KEY_N);
        screen = client.field_1755;
        assertEquals(6, drawn("button \"Копировать\"").size());
        assertEquals(List.of("text \"cause 6\" 63,62 #00AAAAAA"), drawn("cause 6"));
        assertEquals(0, drawn("< Назад").size());
        screen.pressButton("Копировать");
        assertEquals("/tp 6 64 0", client.field_1774.method_1460());
        screen.pressButton("Вперёд >");
        assertEquals(1, drawn("button \"Копировать\"").size());
        assertEquals(List.of("text \"cause 0\" 63,62 #00AAAAAA"), drawn("cause "));
        assertEquals(0, drawn("Вперёд >").size());
        screen.pressButton("< Назад");
        assertEquals(6, drawn("button \"Копировать\"").size());
    }

    @Test
    void dropLockRefusesAFirstQOnValuableStacks() throws Exception {
        class_1799 enchantedDirt = new class_1799(class_1802.field_8831, 5);
        enchantedDirt.method_7978(new class_1887("minecraft:unbreaking", "Unbreaking"), 1);
        for (class_1799 valuable : List.of(new class_1799(class_1802.field_8377, 1), new class_1799(class_1802.field_8477, 5),
                new class_1799(class_1802.field_8137, 5), new class_1799(class_1802.field_8448, 5), enchantedDirt)) {
            player.method_31548().method_5447(0, valuable);
            int count = valuable.method_7947();
            press(GLFW.GLFW_KEY_Q);
            assertEquals(count, valuable.method_7947());
            press(GLFW.GLFW_KEY_Q);
            assertEquals(count - 1, valuable.method_7947());
        }
        // The refusal message is sent to the action bar with the yellow-coded prefix.
        assertTrue(client.messages.get(0).startsWith("[action bar] §e[TelriLor]"));

        // A drop consumes the double tap, so the third Q is refused again and 4 remain. With the
        // window at 100 ms, a Q 150 ms later is refused as well. With left shift held, Q drops at
        // once.
        class_1799 diamonds = new class_1799(class_1802.field_8477, 5);
        player.method_31548().method_5447(0, diamonds);
        press(GLFW.GLFW_KEY_Q);
        press(GLFW.GLFW_KEY_Q);
        press(GLFW.GLFW_KEY_Q);
        assertEquals(4, diamonds.method_7947());
        TelriLorClient.CONFIG.dropLockDoubleTapMs = 100;
        Thread.sleep(150);
        press(GLFW.GLFW_KEY_Q);
        assertEquals(4, diamonds.method_7947());
        client.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT);
        Thread.sleep(150);
        press(GLFW.GLFW_KEY_Q);
        client.releaseKey(GLFW.GLFW_KEY_LEFT_SHIFT);
        assertEquals(3, diamonds.method_7947());

        // An ordinary stack drops on the first Q.
        class_1799 dirt = new class_1799(class_1802.field_8831, 5);
        player.method_31548().method_5447(0, dirt);
        press(GLFW.GLFW_KEY_Q);
        assertEquals(4, dirt.method_7947());
    }
}
