/*
 * Tests the screen-level features: the title screen button, the container sort button, the furnace
 * timer, the chat warning, disconnect confirmation, the shulker box tooltip, and data generation
 * in a restarted JVM. Each test opens screens through client.method_1507 and presses buttons by
 * their label. Results are read from drawn lines, client fields, the clipboard, the opened URLs
 * and item tooltips. Config switches are flipped at the end of a test to check that a feature
 * turns off.
 */
package telrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;
import net.minecraft.class_1703;
import net.minecraft.class_1720;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2609;
import net.minecraft.class_408;
import net.minecraft.class_410;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_480;
import net.minecraft.class_488;
import net.minecraft.class_495;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import telrilor.client.TelriLorClient;

class ScreensTest extends ClientTest {
    /**
     * One title is shared by every screen these tests open.
     */
    static final class_2561 TITLE = class_2561.method_43470("Container");

    @Test
    void modrinthButtonOnTheTitleScreenOpensTheModPage() {
        client.method_1507(new class_442());
        assertEquals(List.of("button \"M\" 403,192 20x20"), drawn("button \"M\""));
        client.field_1755.pressButton("M");
        assertEquals("https://modrinth.com/mod/telrilor", client.openedUrls.get(client.openedUrls.size() - 1));
        client.method_1507(new class_433(true));
        assertEquals(0, drawn("button \"M\"").size());
        TelriLorClient.CONFIG.modrinthButtonEnabled = false;
        client.method_1507(new class_442());
        assertEquals(0, drawn("button \"M\"").size());
    }

    @Test
    void sortButtonSortsTheContainerByIdAndCountThroughClicks() {
        // The chest has 27 slots with gaps between stacks. The arrows in player slot 0 let the
        // test check that sorting leaves the player inventory alone.
        class_2371<class_1799> chest = class_2371.method_10213(27, class_1799.field_8037);
        chest.set(0, new class_1799(class_1802.field_20391, 5));
        chest.set(1, new class_1799(class_1802.field_8831, 20));
        chest.set(3, new class_1799(class_1802.field_8831, 10));
        chest.set(4, new class_1799(class_1802.field_20391, 64));
        chest.set(6, new class_1799(class_1802.field_8477, 3));
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8107, 7));
        player.field_7512 = new class_1703(3, chest, player.method_31548());
        client.method_1507(new class_476(player.field_7512, TITLE));
        assertEquals(List.of("button \"↕\" 401,4 20x20"), drawn("↕"));
        client.field_1755.pressButton("↕");
        // Stacks are ordered by id, then by count from high to low. They are not merged, so dirt
        // stays as 20 and 10, and empty slots move to the end.
        assertEquals(List.of("minecraft:diamond 3", "minecraft:dirt 20", "minecraft:dirt 10", "minecraft:stone 64", "minecraft:stone 5", "minecraft:air 0"),
                chest.subList(0, 6).stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()) + " " + s.method_7947()).collect(Collectors.toList()));
        assertTrue(chest.subList(5, 27).stream().allMatch(class_1799::method_7960));
        assertEquals(7, player.method_31548().method_5438(0).method_7947());

        // These three screen types also get the sort button; class_465 does not.
        for (class_437 screen : List.of(new class_495(player.field_7512, TITLE), new class_488(player.field_7512, TITLE), new class_480(player.field_7512, TITLE))) {
            client.method_1507(screen);
            assertEquals(1, drawn("↕").size());
        }
        client.method_1507(new class_465<>(player.field_7512, TITLE));
        assertEquals(0, drawn("↕").size());
        TelriLorClient.CONFIG.inventorySortEnabled = false;
        client.method_1507(new class_476(player.field_7512, TITLE));
        assertEquals(0, drawn("↕").size());
    }

    @Test
    void furnaceTimerShowsTheSecondsLeftWhileCooking() {
        // After light(1600, 200) and 21 ticks, 179 ticks remain; 179 / 20 = 8.95 is shown as 8s.
        // After 179 more ticks cooking has ended and no timer is drawn.
        class_2609 furnace = new class_2609();
        client.method_1507(new class_465<>(new class_1720(4, furnace.inventory, player.method_31548(), furnace.field_17374), TITLE));
        assertEquals(0, drawn("s\" 207,69").size());
        furnace.light(1600, 200);
        for (int i = 0; i < 21; i++) {
            furnace.tick();
        }
        assertEquals(List.of("text \"8s\" 207,69 #00FFFFFF"), drawn("s\" 207,69"));
        for (int i = 0; i < 179; i++) {
            furnace.tick();
        }
        assertEquals(0, drawn("s\" 207,69").size());
    }

    @Test
    void chatWarnsOfACommandTypedInTheCyrillicLayout() {
        // Only text starting with ".п" or "," draws the red warning at 4,216. A slash command,
        // plain text and a dot followed by Latin letters do not.
        for (String typed : List.of(".привет", ",тест", "/тп", "hello", ".help")) {
            client.method_1507(new class_408(""));
            ((class_408) client.field_1755).type(typed);
            assertEquals(typed.startsWith(".п") || typed.startsWith(","), drawn("4,216 #00FF5555").size() == 1, typed);
        }
    }

    @Test
    void disconnectInDangerAsksFirst() {
        // Each danger is applied to a newly joined player. Disconnect then opens class_410 with
        // the question, and No returns to the very same menu instance.
        List<Consumer<class_746>> dangers = List.of(p -> p.fallFlying = true, p -> p.field_6017 = 3.5f, p -> p.field_6235 = 5,
                p -> p.attacker = new class_746(0, 0, 0));
        for (Consumer<class_746> danger : dangers) {
            danger.accept(client.joinWorld(0, 64, 0, 42));
            class_433 menu = new class_433(true);
            client.method_1507(menu);
            menu.pressButton("Disconnect");
            assertInstanceOf(class_410.class, client.field_1755);
            assertEquals(1, drawn("Точно выйти?").size());
            client.field_1755.pressButton("No");
            assertSame(menu, client.field_1755);
        }
        // Yes disconnects: the world is cleared and the title screen is shown.
        client.field_1755.pressButton("Disconnect");
        client.field_1755.pressButton("Yes");
        assertNull(client.field_1687);
        assertInstanceOf(class_442.class, client.field_1755);

        client.joinWorld(0, 64, 0, 42);
        client.method_1507(new class_433(true));
        // With confirmOnlyInDanger off, a player in no danger is asked too. Once it is back on,
        // Disconnect leaves at once without asking.
        TelriLorClient.CONFIG.confirmOnlyInDanger = false;
        client.field_1755.pressButton("Disconnect");
        assertEquals(1, drawn("Вы уверены?").size());
        TelriLorClient.CONFIG.confirmOnlyInDanger = true;
        client.field_1755.pressButton("No");
        client.field_1755.pressButton("Disconnect");
        assertNull(client.field_1724);
    }

    @Test
    void shulkerBoxTooltipListsEightStacksAndCountsTheRest() {
        // Ten stored stacks with counts 1 to 10 give a 10-line tooltip: the name, the first 8
        // stacks, and a last line counting the 2 left over.
        class_2499 items = new class_2499();
        for (int i = 1; i <= 10; i++) {
            class_2487 item = new class_2487();
            item.method_10582("id", "minecraft:diamond");
            item.method_10567("Count", (byte) i);
            items.add(item);
        }
        class_1799 box = new class_1799(class_1802.field_8545, 1);
        class_1799 chestplate = new class_1799(class_1802.field_8802, 1);
        for (class_1799 stack : List.of(box, chestplate)) {
            class_2487 blockEntity = new class_2487();
            blockEntity.method_10566("Items", items);
            stack.method_7948().method_10566("BlockEntityTag", blockEntity);
        }
        List<class_2561> tooltip = box.method_7950(player, class_1836.field_41070);
        assertEquals(10, tooltip.size());
        assertEquals("Shulker Box", tooltip.get(0).getString());
        assertTrue(tooltip.get(1).getString().endsWith(" - 1x Diamond") && tooltip.get(8).getString().endsWith(" - 8x Diamond"));
        assertTrue(tooltip.get(9).getString().contains(" 2 "));
        // The same tag on another item adds nothing, and turning the setting off removes the
        // preview.
        assertEquals(1, chestplate.method_7950(player, class_1836.field_41070).size());
        TelriLorClient.CONFIG.shulkerPreviewEnabled = false;
        assertEquals(1, box.method_7950(player, class_1836.field_41070).size());
    }

    @Test
    void datagenRunsTheEntrypointAndItsPack() throws Exception {
        // The datagen property is passed to the child JVM, and its output must name the entrypoint
        // run and one pack.
        String output = restart(Files.createTempDirectory(Path.of("target"), "datagen"), "net.fabricmc.loader.impl.Start", "-Dfabric-api.datagen=true");
        assertTrue(output.contains("Datagen: ran [telrilor.client.mainDataGenerator], 1 pack(s)"), output);
    }
}
