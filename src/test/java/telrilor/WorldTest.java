/*
 * Tests the features drawn in the world or acting on it: the block outline, item despawn timers,
 * the spawner range box, rarity glow teams and automatic tool choice. Tests place blocks with
 * setBlockState, set the targeted block through field_1765, and add items with drop. They then
 * read the drawn lines, scoreboard teams or the selected hotbar slot. Positions in the expected
 * lines are relative to the player, who joins at 10.5, 64, -5.5.
 */
package telrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_269;
import net.minecraft.class_3965;
import telrilor.client.TelriLorClient;
import telrilor.client.keybinds.ModKeybinds;

class WorldTest extends ClientTest {
    /**
     * BLOCK is 1.5 blocks from the player on x and z, and DIRT sits right below it.
     */
    static final class_2338 BLOCK = new class_2338(12, 63, -4);
    static final class_2338 DIRT = new class_2338(12, 62, -4);

    @Test
    void blockOutlineReplacesTheVanillaOneAndItsKeyTogglesAndSaves() throws Exception {
        client.field_1687.setBlockState(BLOCK, class_2246.field_10340.method_9564());
        client.field_1765 = new class_3965(BLOCK);
        // The box corners fit the block minus the camera position: 12 − 10.5 = 1.5 and −4 + 5.5 =
        // 1.5. On y, 63 − 64 − 1.62 = −2.62, with the camera 1.62 above the player's feet.
        assertEquals(List.of("box 1.50,-2.62,1.50 2.50,-1.62,2.50 rgba 0.00,1.00,0.50,1.00"), drawn("box"));
        assertEquals(0, drawn("vanilla outline").size());

        // J is bound only for this press. The toggle is saved to the file, and the vanilla outline
        // comes back.
        ModKeybinds.toggleBlockHighlight.bind(GLFW.GLFW_KEY_J);
        press(GLFW.GLFW_KEY_J);
        ModKeybinds.toggleBlockHighlight.bind(-1);
        assertFalse(TelriLorClient.CONFIG.customBlockHighlightEnabled);
        assertTrue(Files.readString(StandInLoader.configDir().resolve("telrilor.json")).contains("\"customBlockHighlightEnabled\": false"));
        assertEquals(0, drawn("box").size());
        assertEquals(1, drawn("vanilla outline").size());
    }

    @Test
    void despawnTimersCountPerItemWithin48BlocksAndForgetItemsThatLeave() {
        // The near item is 1.5 blocks away and the other 59.5 away, outside the 48-block range, so
        // only one label is drawn. After 1200 ticks 4:00 remains, which fits a default of 6000
        // ticks.
        class_1542 near = new class_1542(12, 64, -5.5, new class_1799(class_1802.field_8831, 1));
        client.field_1687.entities.add(near);
        client.field_1687.entities.add(new class_1542(70, 64, -5.5, new class_1799(class_1802.field_8831, 1)));
        ticks(1200);
        assertEquals(List.of("label \"4:00\" 1.50,-0.87,0.00 #FFFFFF"), drawn("label"));
        // With a limit of 1400, 200 ticks remain, shown as 10s in red.
        TelriLorClient.CONFIG.itemDespawnTicks = 1400;
        assertEquals(List.of("label \"10s\" 1.50,-0.87,0.00 #FF5555"), drawn("label"));

        // Removed for one tick, the item is forgotten. Its new count after one tick leaves 1399
        // ticks, and 69.95 seconds is shown as 1:09.
        client.field_1687.entities.remove(near);
        client.tick();
        client.field_1687.entities.add(near);
        client.tick();
        assertEquals(List.of("label \"1:09\" 1.50,-0.87,0.00 #FFFFFF"), drawn("label"));
    }

    @Test
    void spawnerRangeOutlineWhileASpawnerIsTargeted() {
        client.field_1765 = new class_3965(BLOCK);
        client.field_1687.setBlockState(BLOCK, class_2246.field_10260.method_9564());
        // A flat square reaching 16 blocks each way from the block's centre, which sits 2, 2 from
        // the player, so it spans −14 to 18. It is drawn only while the targeted block is
        // field_10260.
        assertEquals(1, drawn("box -14.00,-2.60,-14.00 18.00,-2.60,18.00 rgba 1.00,0.85,0.00,0.80").size());
        client.field_1687.setBlockState(BLOCK, class_2246.field_10340.method_9564());
        assertEquals(0, drawn("rgba 1.00,0.85").size());
    }

    @Test
    void rarityGlowPutsItemsInRangeOnTheirTierTeam() {
        class_1799 enchantedCommon = new class_1799(class_1802.field_8802, 1);
        enchantedCommon.method_7978(new class_1887("minecraft:sharpness", "Sharpness"), 1);
        class_1799 enchantedRare = new class_1799(new class_1792("Golden Apple", class_1814.field_8903, 0, null, 1f), 1);
        enchantedRare.method_7978(new class_1887("minecraft:sharpness", "Sharpness"), 1);
        // The first five items lie 0.5 to 4.5 blocks from the player and the last lies 25.5 away,
        // outside the default radius of 16.
        class_1542[] items = {
                drop(-5, enchantedCommon), drop(-4, new class_1799(class_1802.field_8137, 1)), drop(-3, enchantedRare),
                drop(-2, new class_1799(new class_1792("Heart of the Sea", class_1814.field_8907, 0, null, 1f), 1)),
                drop(-1, new class_1799(class_1802.field_8831, 1)), drop(20, new class_1799(class_1802.field_8137, 1))};
        client.tick();
        class_269 scoreboard = client.field_1687.method_8428();
        String[] teams = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            teams[i] = scoreboard.method_1164(items[i].method_5845()) == null ? null : scoreboard.method_1164(items[i].method_5845()).method_1197();
            // An item glows exactly when it is on a team.
            assertEquals(teams[i] != null, items[i].method_5851());
        }
        // The first four items get one glow team each; the plain fifth item and the out-of-range
        // sixth get none.
        assertEquals(List.of("mu_glow_green", "mu_glow_purple", "mu_glow_aqua", "mu_glow_yellow"), java.util.Arrays.asList(teams).subList(0, 4));
        assertNull(teams[4]);
        assertNull(teams[5]);
        assertEquals(class_124.field_1076, scoreboard.method_1153("mu_glow_purple").method_1202());

        // At x 40 the item is 29.5 blocks away, and the next tick takes it off its team.
        items[1].x = 40;
        client.tick();
        assertNull(scoreboard.method_1164(items[1].method_5845()));
        // With the setting off, glowing stops but the team entry stays.
        TelriLorClient.CONFIG.rarityGlowEnabled = false;
        client.tick();
        assertFalse(items[0].method_5851());
        assertEquals("mu_glow_green", scoreboard.method_1164(items[0].method_5845()).method_1197());
    }

    /**
     * Places an item at the player's x and height, at the given z, and adds it to the world's
     * entities.
     */
    private static class_1542 drop(double z, class_1799 stack) {
        class_1542 item = new class_1542(10.5, 64, z, stack);
        client.field_1687.entities.add(item);
        return item;
    }

    @Test
    void autoToolSelectsTheFastestHotbarToolInSurvival() {
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8802, 1));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8377, 1));
        player.method_31548().method_5447(2, new class_1799(class_1802.field_8250, 1));
        client.field_1687.setBlockState(BLOCK, class_2246.field_10340.method_9564());
        client.field_1687.setBlockState(DIRT, class_2246.field_10566.method_9564());
        // An attack on the empty position 0, 80, 0 keeps slot 0. BLOCK selects slot 1 and DIRT
        // slot 2.
        assertEquals(0, attack(new class_2338(0, 80, 0)));
        assertEquals(1, attack(BLOCK));
        assertEquals(2, attack(DIRT));

        // In creative mode, or with auto tool off, the slot stays at 2 from the previous attack.
        player.creative = true;
        assertEquals(2, attack(BLOCK));
        player.creative = false;
        TelriLorClient.CONFIG.autoToolEnabled = false;
        assertEquals(2, attack(BLOCK));
        TelriLorClient.CONFIG.autoToolEnabled = true;

        // With autoToolOnlyIfBetter on, slot 1 stays selected even though slot 3 holds the item
        // built here; with it off, slot 3 is chosen.
        player.method_31548().method_5447(3, new class_1799(new class_1792("Fast Pickaxe", class_1814.field_8906, 100, "pickaxe", 8.3f), 1));
        player.method_31548().field_7545 = 1;
        assertEquals(1, attack(BLOCK));
        TelriLorClient.CONFIG.autoToolOnlyIfBetter = false;
        assertEquals(3, attack(BLOCK));
    }

    /**
     * Starts an attack on the block's top face through field_1761 and returns the hotbar slot
     * selected afterwards.
     */
    private static int attack(class_2338 pos) {
        client.field_1761.method_2910(pos, class_2350.field_11036);
        return player.method_31548().field_7545;
    }
}
