// Stand-in for Minecraft's MinecraftClient: the one client, its world and player, client ticks, frames, keys and screens.
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.impl.StandInLoader;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final File field_1697 = StandInLoader.gameDir().toFile();
    public class_746 field_1724;
    public class_437 field_1755;
    public class_636 field_1761;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    public final class_757 field_1773 = new class_757(this);
    public final class_329 field_1705 = new class_329(this);
    private final class_1041 window = new class_1041();
    private class_634 networkHandler;
    /**
     * Fixed at 60 unless a caller sets it; the game reports the frame rate it measured.
     */
    public int fps = 60;

    /** What the last frame drew, a line each, and what the client played, opened and showed. */
    public final List<String> frame = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> openedUrls = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public final Set<Integer> keysDown = new HashSet<>();

    public static class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
        }
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public int method_47599() {
        return fps;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** Joins a new world as a survival player at (x, y, z), listed with the given latency; no screen is open. */
    public class_746 joinWorld(double x, double y, double z, int latency) {
        field_1687 = new class_638();
        field_1724 = new class_746(x, y, z);
        field_1761 = new class_636(this);
        networkHandler = new class_634();
        networkHandler.playerList.put(field_1724.method_5667(), new class_640(latency));
        field_1765 = null;
        field_1755 = null;
        return field_1724;
    }

    public void method_18099() {
        field_1687 = null;
        field_1724 = null;
        field_1761 = null;
        networkHandler = null;
    }

    /**
     * A null screen stays null, where the game opens the title or death screen; the old screen is
     * not told it was removed, and Fabric's BEFORE_INIT never fires.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            int width = window.method_4486();
            int height = window.method_4502();
            screen.method_25423(this, width, height);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, width, height);
        }
    }

    /** One client tick: the player's own work, the HUD's, the drop key, death, then Fabric's END_CLIENT_TICK. */
    public void tick() {
        if (field_1724 != null) {
            field_1724.tick();
            field_1705.tick();
            // Every press drops one item, where the game drops the whole stack while Ctrl is held.
            while (field_1690.field_1869.method_1436()) {
                field_1724.method_7290(false);
            }
            if (field_1724.method_6032() <= 0 && !(field_1755 instanceof class_418)) {
                method_1507(new class_418(null, false));
            }
        }
        // START_CLIENT_TICK never fires here, unlike in the game.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: the world (block outline, then entities), the HUD, then the open screen; the record is kept in frame. */
    public void frame() {
        frame.clear();
        class_332 context = new class_332(this);
        if (field_1687 != null && field_1724 != null) {
            field_1773.method_19418().update(field_1724);
            WorldRenderContext world = worldRenderContext();
            if (field_1765 instanceof class_3965 hit && !field_1687.method_8320(hit.method_17777()).method_26215()
                    && WorldRenderEvents.BLOCK_OUTLINE.invoker().onBlockOutline(world, new WorldRenderContext.BlockOutlineContext() {
                    })) {
                record("vanilla outline " + hit.method_17777());
            }
            // Of Fabric's world render events, only BLOCK_OUTLINE and AFTER_ENTITIES fire here.
            WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(world);
            field_1705.render(context, 0f);
        }
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 0f);
        }
    }

    private WorldRenderContext worldRenderContext() {
        class_4587 matrices = new class_4587();
        class_4597 consumers = new class_4597.class_4598();
        return new WorldRenderContext() {
            public class_757 gameRenderer() {
                return field_1773;
            }

            public class_638 world() {
                return field_1687;
            }

            public class_4184 camera() {
                return field_1773.method_19418();
            }

            public class_4587 matrixStack() {
                return matrices;
            }

            public class_4597 consumers() {
                return consumers;
            }

            // Always 0 here; the game passes the fraction of a tick that has elapsed.
            public float tickDelta() {
                return 0f;
            }
        };
    }

    /** A key goes down: the bindings on it count a press. */
    public void pressKey(int code) {
        keysDown.add(code);
        for (class_304 binding : field_1690.keys) {
            binding.onKey(code, true);
        }
    }

    public void releaseKey(int code) {
        keysDown.remove(code);
        for (class_304 binding : field_1690.keys) {
            binding.onKey(code, false);
        }
    }

    public void receiveGameMessage(class_2561 message, boolean overlay) {
        // Only GAME fires; ALLOW_GAME and MODIFY_GAME are skipped, and the messages list is not
        // filled.
        ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(message, overlay);
    }

    void record(String line) {
        frame.add(line);
    }
}
