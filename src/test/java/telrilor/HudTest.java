/*
 * Checks what the HUD draws by rendering frames and matching the text lines the client records for
 * each draw call. Each test sets fields on TelriLorClient.CONFIG or on client and player state,
 * then compares drawn or frame output. The checks cover the info box, F3 hiding, the crosshair,
 * durability numbers, the cooldown bar, the arrow counter, effect timers and the enchantment fade.
 * Settings changed here do not leak into later tests, because ClientTest copies every public
 * config field back from a fresh TelriLorConfig before each test.
 */
package telrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_5498;
import telrilor.client.TelriLorClient;
import telrilor.client.config.TelriLorConfig;
import telrilor.client.keybinds.ModKeybinds;

class HudTest extends ClientTest {
    @Test
    void fpsPingTimeBoxInTheChosenCorner() {
        // With timeOfDay 30000 the expected label is Day 2, 12:00 with the sun symbol; with 18000
        // below it is Day 1, 00:00 with the moon symbol.
        client.field_1687.timeOfDay = 30000;
        // The box spans 4,4 to 94,40, and its three lines sit 3 pixels in from the left edge at y
        // 7, 17 and 27, which is 10 pixels apart. Only the first four lines containing a comma are
        // compared.
        assertEquals(List.of("fill 4,4..94,40 #66000000", "text \"FPS: 60\" 7,7 #00FFFFFF", "text \"Ping: 42 ms\" 7,17 #00FFFFFF",
                "text \"☀ Day 2, 12:00\" 7,27 #00FFFFFF"), drawn(",").subList(0, 4));

        // In the bottom-right corner the box keeps its 90 by 36 size, moving to 333,200 through
        // 423,236, with text 3 pixels inside as in the top-left case.
        TelriLorClient.CONFIG.fpsPingCorner = TelriLorConfig.HudCorner.BOTTOM_RIGHT;
        client.field_1687.timeOfDay = 18000;
        // With the player list empty, the ping shows "?" instead of a number.
        client.method_1562().playerList.clear();
        assertEquals(List.of("fill 333,200..423,236 #66000000"), drawn("fill 333,200"));
        assertTrue(frame().containsAll(List.of("text \"Ping: ?\" 336,213 #00FFFFFF", "text \"☽ Day 1, 00:00\" 336,223 #00FFFFFF")));

        // With all three lines switched off, not even the background fill is drawn.
        TelriLorClient.CONFIG.showFps = TelriLorClient.CONFIG.showPing = TelriLorClient.CONFIG.showTime = false;
        assertEquals(List.of(), drawn("#66000000"));
    }

    @Test
    void plainF3HidesTheBoxButF3WithAnotherKeyDoesNot() {
        // F3 only hides the box on release, so while it is held the box is still drawn.
        client.pressKey(GLFW.GLFW_KEY_F3);
        assertEquals(1, drawn("FPS:").size());
        client.releaseKey(GLFW.GLFW_KEY_F3);
        assertEquals(0, drawn("FPS:").size());

        // When C is pressed during F3, the release of F3 does not toggle the box, so it stays
        // hidden from the previous step.
        client.pressKey(GLFW.GLFW_KEY_F3);
        frame();
        client.pressKey(GLFW.GLFW_KEY_C);
        frame();
        client.releaseKey(GLFW.GLFW_KEY_C);
        client.releaseKey(GLFW.GLFW_KEY_F3);
        assertEquals(0, drawn("FPS:").size());

        client.pressKey(GLFW.GLFW_KEY_F3);
        frame();
        client.releaseKey(GLFW.GLFW_KEY_F3);
        assertEquals(1, drawn("FPS:").size());

        // A movement key held from before F3 joins no combination: each plain F3 still toggles.
        client.pressKey(GLFW.GLFW_KEY_W);
        // W is held from before F3, yet each plain F3 still toggles: the first pass hides the box
        // (0 lines) and the second shows it again (1 line).
        for (int shown : new int[] {0, 1}) {
            client.pressKey(GLFW.GLFW_KEY_F3);
            frame();
            client.releaseKey(GLFW.GLFW_KEY_F3);
            assertEquals(shown, drawn("FPS:").size());
        }
        client.releaseKey(GLFW.GLFW_KEY_W);
    }

    @Test
    void customCrosshairReplacesTheVanillaOneAndItsKeyTogglesAndSaves() throws Exception {
        // By default the vanilla crosshair is drawn.
        assertEquals(1, drawn("vanilla crosshair").size());
        TelriLorClient.CONFIG.customCrosshairEnabled = true;
        TelriLorClient.CONFIG.crosshairType = TelriLorConfig.CrosshairType.PLUS;
        TelriLorClient.CONFIG.crosshairColor = 0x00FF00;
        // The colour 0x00FF00 is drawn with full alpha as #FF00FF00. The plus is two fills, a
        // horizontal one from 207 to 219 and a vertical one from 114 to 126, crossing at 213,120.
        assertEquals(List.of("fill 207,120..219,121 #FF00FF00", "fill 213,114..214,126 #FF00FF00"), drawn("#FF00FF00"));
        assertEquals(0, drawn("vanilla crosshair").size());

        // Each shape's expected number of fills is checked, with the type name as the failure
        // message.
        Map.of("DOT", 1, "CIRCLE", 24, "CROSS", 26, "SQUARE", 4, "TRIANGLE", 31).forEach((type, pixels) -> {
            TelriLorClient.CONFIG.crosshairType = TelriLorConfig.CrosshairType.valueOf(type);
            assertEquals(pixels, drawn("#FF00FF00").size(), type);
        });
        // With perspective set to field_26666, or with field_1842 true, no custom crosshair fill
        // is drawn.
        client.field_1690.perspective = class_5498.field_26666;
        assertEquals(0, drawn("#FF00FF00").size());
        client.field_1690.perspective = class_5498.field_26664;
        client.field_1690.field_1842 = true;
        assertEquals(0, drawn("#FF00FF00").size());
        client.field_1690.field_1842 = false;

        // The binding is moved to H only for this press and unbound with -1 afterwards. The toggle
        // must also write the config file, which is read back below.
        ModKeybinds.toggleCrosshair.bind(GLFW.GLFW_KEY_H);
        press(GLFW.GLFW_KEY_H);
        ModKeybinds.toggleCrosshair.bind(-1);
        assertFalse(TelriLorClient.CONFIG.customCrosshairEnabled);
        String saved = Files.readString(StandInLoader.configDir().resolve("telrilor.json"));
        assertFalse(JsonParser.parseString(saved).getAsJsonObject().get("customCrosshairEnabled").getAsBoolean());
        assertEquals(1, drawn("vanilla crosshair").size());
    }

    @Test
    void durabilityNumbersTurnRedAndWarnOncePerDrop() {
        // The expected values fit remaining = 250 − damage: a damage of 150 shows 100, and 230
        // shows 20. The number is drawn at half scale over the hotbar slot.
        class_1799 pickaxe = new class_1799(class_1802.field_8403, 1);
        player.method_31548().method_5447(0, pickaxe);
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8377, 1));
        pickaxe.method_7974(150);
        assertEquals(List.of("text \"100\" 125,220 #00FFFFFF scale 0.5"), drawn("scale 0.5"));

        pickaxe.method_7974(230);
        String low = drawn("scale 0.5").get(0);
        // At 20 left the colour is red with at most a little green, so only the green byte is
        // matched loosely.
        assertTrue(low.matches("text \"20\" 125,220 #00FF[0-3][0-9A-F]00 scale 0.5"), low);

        // Damage 245 across two frames plays the anvil sound once. The sound plays again after
        // recovering to 200 and dropping to 246, and again after the slot is emptied and refilled,
        // for 3 in all.
        pickaxe.method_7974(245);
        frame();
        frame();
        assertEquals(List.of("minecraft:block.anvil.land"), client.sounds);
        pickaxe.method_7974(200);
        frame();
        pickaxe.method_7974(246);
        frame();
        player.method_31548().method_5447(0, class_1799.field_8037);
        frame();
        player.method_31548().method_5447(0, pickaxe);
        frame();
        assertEquals(3, client.sounds.size());
    }

    @Test
    void attackCooldownBarIsRedThenGreenThenGone() {
        // After method_7350 the bar's background spans 202 to 224 and the red fill is one pixel
        // wide. It grows to 203 through 214 and turns green after 7 ticks, and the bar is gone
        // after 13 ticks.
        player.method_7350();
        assertEquals(List.of("fill 202,129..224,133 #66000000", "fill 203,130..203,132 #FFFF5555"), drawn(",13"));
        ticks(7);
        assertEquals("fill 203,130..214,132 #FF55FF55", drawn(",13").get(1));
        ticks(6);
        assertEquals(0, drawn(",13").size());
    }

    @Test
    void arrowCounterWhileDrawingABowOrHoldingAChargedCrossbow() {
        // The counter adds arrows from every slot: 32 in slot 5 plus 16 in slot 40 makes 48.
        // Nothing is shown until method_6019 is called for the hand.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8102, 1));
        player.method_31548().method_5447(5, new class_1799(class_1802.field_8107, 32));
        player.method_31548().method_5447(40, new class_1799(class_1802.field_8107, 16));
        assertEquals(0, drawn("Стрелы").size());
        player.method_6019(class_1268.field_5808);
        assertEquals(List.of("text \"Стрелы: 48\" 183,140 #FFFFFFFF"), drawn("Стрелы"));

        player.method_6021();
        player.method_31548().method_5447(5, class_1799.field_8037);
        player.method_31548().method_5447(40, class_1799.field_8037);
        class_1799 crossbow = new class_1799(class_1802.field_8399, 1);
        player.method_31548().method_5447(0, crossbow);
        // An uncharged crossbow shows no counter. Once the Charged tag is set, it shows 0 in red;
        // the text is one character shorter, so x moves from 183 to 186.
        assertEquals(0, drawn("Стрелы").size());
        crossbow.method_7948().method_10556("Charged", true);
        assertEquals(List.of("text \"Стрелы: 0\" 186,140 #FFFF5555"), drawn("Стрелы"));
    }

    @Test
    void statusEffectTimersStackUpwards() {
        // 1250 ticks is shown as 1:02 (62.5 seconds), and a duration of -1 is shown as ∞. The
        // second effect is drawn 12 pixels above the first.
        player.effects.add(new class_1293(new class_1291("Speed"), 1250));
        player.effects.add(new class_1293(new class_1291("Night Vision"), -1));
        assertEquals(List.of("text \"1:02  Speed\" 4,160 #00FFFFFF", "text \"∞  Night Vision\" 4,148 #00FFFFFF"), drawn("  "));
    }

    @Test
    void heldItemEnchantmentsFollowTheNameFade() {
        class_1799 sword = new class_1799(class_1802.field_8802, 1);
        sword.method_7978(new class_1887("minecraft:sharpness", "Sharpness"), 5);
        player.method_31548().method_5447(0, sword);
        client.tick();
        assertTrue(frame().containsAll(List.of("text \"Diamond Sword\" 174,181 #FFFFFFFF", "text \"Sharpness V\" 180,191 #FFFFFFFF")));
        ticks(35);
        assertEquals(List.of("text \"Sharpness V\" 180,191 #80FFFFFF"), drawn("Sharpness"));
        ticks(5);
        assertEquals(0, drawn("Sharpness").size());
    }
}
