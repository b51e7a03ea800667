/*
 * Boots the client through ClientTest and checks four things that boot must leave behind. The
 * config file holds its defaults, and the four key bindings carry their translation keys. The
 * bindings are also registered in the options key list and react to a key press. Mixin accessor
 * interfaces are present on the objects they target. A second test launches a separate JVM, starts
 * it through the loader's own main class, and checks its printed output.
 */
package telrilor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.class_1720;
import net.minecraft.class_2609;
import telrilor.client.keybinds.ModKeybinds;
import telrilor.client.mixin.AbstractFurnaceBlockEntityAccessor;
import telrilor.client.mixin.AbstractFurnaceScreenHandlerAccessor;

class BootTest extends ClientTest {
    @Test
    void bootWritesDefaultsRegistersKeysAndAppliesMixins() throws Exception {
        // configAtBoot is the file text captured right after boot, before any test could change
        // and save a setting, so these values are the written defaults.
        JsonObject config = JsonParser.parseString(configAtBoot).getAsJsonObject();
        assertEquals(16, config.get("rarityGlowRadius").getAsInt());
        assertEquals("DOT", config.get("crosshairType").getAsString());
        assertTrue(config.get("shulkerPreviewEnabled").getAsBoolean());

        // Both sides are lists, so the order of the four bindings matters as well as their
        // translation keys.
        assertEquals(List.of("key.telrilor.copy_coords", "key.telrilor.open_death_history", "key.telrilor.toggle_crosshair",
                "key.telrilor.toggle_block_highlight"), List.of(ModKeybinds.copyCoords.method_1431(), ModKeybinds.openDeathHistory.method_1431(),
                ModKeybinds.toggleCrosshair.method_1431(), ModKeybinds.toggleBlockHighlight.method_1431()));
        // Only the first two bindings are checked for membership in the options key list.
        assertTrue(client.field_1690.keys.containsAll(List.of(ModKeybinds.copyCoords, ModKeybinds.openDeathHistory)));
        // No client tick follows the press and release; the binding's state is read straight after
        // the key events.
        client.pressKey(GLFW.GLFW_KEY_N);
        client.releaseKey(GLFW.GLFW_KEY_N);
        assertTrue(ModKeybinds.openDeathHistory.method_1436());

        class_2609 furnace = new class_2609();
        Object handler = new class_1720(1, furnace.inventory, player.method_31548(), furnace.field_17374);
        // This passes only if the accessor mixin was applied to the handler's class.
        assertInstanceOf(AbstractFurnaceScreenHandlerAccessor.class, handler);
        assertEquals(furnace.field_17374, ((AbstractFurnaceScreenHandlerAccessor) handler).telrilor$getPropertyDelegate());
        // The accessor is expected to read back the second argument of light, 200.
        furnace.light(1600, 200);
        assertEquals(200, ((AbstractFurnaceBlockEntityAccessor) (Object) furnace).telrilor$getCookingTotalTime());
    }

    @Test
    void startPrintsTheLogLineWhatTheModDrewAndTheConfig() throws Exception {
        // A fresh temp directory under target gives the child JVM its own game dir; restart throws
        // with the child's output if it exits non-zero.
        String output = restart(Files.createTempDirectory(Path.of("target"), "start"), "net.fabricmc.loader.impl.Start");
        // The full output is the failure message, so a missing line can be seen in context.
        assertTrue(output.contains("TelriLor (common) загружен") && output.contains("text \"FPS: 60\" 7,7")
                && output.contains("\"shulkerPreviewEnabled\": true"), output);
    }
}
